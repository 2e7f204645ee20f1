/*
 * Adapts an Android ViewConfiguration to GestureConfiguration. Fling velocity and touch slop come
 * from the wrapped instance, and the timeouts come from static ViewConfiguration methods. The
 * handwriting values fall back to fixed constants below API 34, where the platform getters for
 * them do not exist.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements GestureConfiguration {
   public final ViewConfiguration viewConfiguration;

   public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
      this.viewConfiguration = viewConfiguration;
   }

   @Override
   public final float maximumFlingVelocity() {
      return this.viewConfiguration.getScaledMaximumFlingVelocity();
   }

   @Override
   public final long doubleTapTimeoutMillis() {
      // A static platform value, so it is the same for every instance. The int is widened to long.
      return ViewConfiguration.getDoubleTapTimeout();
   }

   @Override
   public final long longPressTimeoutMillis() {
      return ViewConfiguration.getLongPressTimeout();
   }

   @Override
   public final float touchSlop() {
      return this.viewConfiguration.getScaledTouchSlop();
   }

   @Override
   public final float handwritingSlop() {
      float slop;
      if (Build.VERSION.SDK_INT >= 34) {
         slop = this.viewConfiguration.getScaledHandwritingSlop();
      } else {
         // Below API 34 a fixed slop of 2 is used.
         slop = 2.0F;
      }

      return slop;
   }

   @Override
   public final float handwritingGestureLineMargin() {
      float margin;
      if (Build.VERSION.SDK_INT >= 34) {
         margin = this.viewConfiguration.getScaledHandwritingGestureLineMargin();
      } else {
         // Below API 34 a fixed margin of 16 is used.
         margin = 16.0F;
      }

      return margin;
   }
}
