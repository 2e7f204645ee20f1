/*
 * RippleDrawable built from a fixed color list. When bounded, it gets a ColorDrawable mask that
 * clips the ripple to its bounds; when unbounded, it has no mask.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
   public RippleListener rippleListener;
   public boolean projected;
   public final boolean bounded;

   public BoundedRippleDrawable(boolean bounded) {
      super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
      this.bounded = bounded;
   }

   @Override
   public final Rect getDirtyBounds() {
      // Unbounded ripples report themselves as projected while the dirty bounds are computed
      if (!this.bounded) {
         this.projected = true;
      }

      Rect dirtyBounds = super.getDirtyBounds();
      // projected is cleared after every call, bounded or not, so outside getDirtyBounds
      // isProjected reports false.
      this.projected = false;
      return dirtyBounds;
   }

   @Override
   public final boolean isProjected() {
      // Reports only the flag set around getDirtyBounds, not the superclass's own projection
      // state.
      return this.projected;
   }
}
