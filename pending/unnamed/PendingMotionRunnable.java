/*
 * Re-dispatches the view's last recorded motion event when run, and does nothing if none is
 * stored. It first removes itself from the view's pending callbacks, so other queued postings of
 * it are dropped.
 */
package unnamed;

import android.view.MotionEvent;

public final class PendingMotionRunnable implements Runnable {
    public final TouchView view;

    public PendingMotionRunnable(TouchView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        TouchView touchView = this.view;
        touchView.removeCallbacks(this);
        MotionEvent motionEvent = touchView.lastEvent;
        if (motionEvent != null) {
            int actionMasked = motionEvent.getActionMasked();
            // Hover-exit and up events are not replayed; hover-move and hover-enter are passed on
            // with 7, scroll with 9 and anything else with 2.
            if (actionMasked != 10) {
                if (actionMasked != 1) {
                    int i = 2;
                    if (actionMasked != 7) {
                        if (actionMasked != 8) {
                            if (actionMasked != 9) {
                                i = 2;
                            } else {
                                i = 7;
                            }
                        } else {
                            i = 9;
                        }
                    } else {
                        i = 7;
                    }
                    touchView.dispatchMotion(motionEvent, i, touchView.savedState, false);
                }
            }
        }
    }
}
