/*
 * Activity lifecycle callbacks that keep process-wide counters in the shared
 * ProcessLifecycleTracker. Pausing lowers the resumed count and, at zero, posts the tracker's
 * delayed runnable. Stopping lowers the started count and, at zero, dispatches ON_STOP and marks
 * the tracker stopped. Pre-create registers ProcessStartedCallbacks on the activity, which raise
 * the counters on start and resume.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleAdapter
{
    final ProcessLifecycleTracker owner;
    
    public ProcessLifecycleCallbacks(final ProcessLifecycleTracker owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void onActivityCreated(final Activity activity, final Bundle bundle) {
        // Below API 29 the fragment stored under this tag on the activity receives the tracker's
        // report listener.
        if (Build.VERSION.SDK_INT < 29) {
            final int classInitMarker = LifecycleReportFragment.classInitMarker;
            final Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((LifecycleReportFragment)findFragmentByTag).processListener = this.owner.reportListener;
        }
    }
    
    @Override
    public void onActivityPaused(final Activity activity) {
        final ProcessLifecycleTracker owner = this.owner;
        // Only the pause that brings the resumed count to zero posts the runnable, which runs 700
        // ms later on the tracker's handler.
        if (--owner.resumedCounter == 0) {
            final Handler handler = owner.handler;
            handler.postDelayed(owner.delayedRunnable, 700L);
        }
    }
    
    @Override
    public void onActivityPreCreated(final Activity activity, final Bundle bundle) {
        ActivityHelper.registerCallbacks(activity, new ProcessStartedCallbacks(this.owner));
    }
    
    @Override
    public void onActivityStopped(final Activity activity) {
        final ProcessLifecycleTracker owner = this.owner;
        // ON_STOP is sent only when the last started activity stops and stopDispatchEnabled is
        // set. The stopped flag later lets ProcessStartedCallbacks send ON_START.
        if (--owner.startedCounter == 0 && owner.stopDispatchEnabled) {
            owner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            owner.stopped = true;
        }
    }
}
