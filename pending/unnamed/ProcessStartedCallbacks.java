/*
 * Per-activity post-start and post-resume callbacks that update the shared
 * ProcessLifecycleTracker.
 */
package unnamed;

import android.app.Activity;

public final class ProcessStartedCallbacks extends ActivityLifecycleAdapter
{
    final ProcessLifecycleTracker owner;
    
    public ProcessStartedCallbacks(final ProcessLifecycleTracker owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onActivityPostResumed(final Activity activity) {
        this.owner.dispatchPostResumed();
    }
    
    @Override
    public void onActivityPostStarted(final Activity activity) {
        final ProcessLifecycleTracker owner = this.owner;
        // When the started count goes from 0 to 1 after a process-level stop, ON_START is
        // dispatched and stopped is cleared, pairing with the ON_STOP sent by
        // ProcessLifecycleCallbacks.
        if (++owner.startedCounter == 1 && owner.stopped) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            owner.stopped = false;
        }
    }
}
