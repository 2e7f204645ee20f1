/*
 * Turns flings into focus moves on the host view's focus owner, using the disabled flag and
 * orientation kept in a FlingHandler. Every callback that returns a value returns true, so the
 * detector sees each event as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingGestureListener implements GestureDetector.OnGestureListener {
   public final FlingHandler state;

   public FlingGestureListener(FlingHandler state) {
      this.state = state;
   }

   @Override
   public final boolean onDown(MotionEvent e) {
      return true;
   }

   // Moves focus forward (1) or backward (2) when the fling follows the configured orientation.
   @Override
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      FlingHandler state = this.state;
      ViewHost host = state.host;
      if (!state.disabled) {
         int orientation = state.orientation;
         int backward = 2;
         // Orientation 1 reacts only to mostly horizontal flings and orientation 2 only to mostly
         // vertical ones; equal speeds on both axes move nothing. For example, velocityX 800
         // against velocityY 100 with orientation 1 gives direction 1.
         if (orientation == 1) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
               int direction = velocityX > 0.0F ? 1 : backward;
               ((FocusManagerImpl)host.view.getFocusOwner()).moveFocus(direction, false);
               return true;
            }
         } else if (orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
            int direction = velocityY > 0.0F ? 1 : backward;
            ((FocusManagerImpl)host.view.getFocusOwner()).moveFocus(direction, false);
         }
      }

      return true;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return true;
   }

   @Override
   public final void onShowPress(MotionEvent e) {
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      return true;
   }
}
