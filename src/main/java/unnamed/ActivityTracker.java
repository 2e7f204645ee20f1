package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Follows the app's activities for the log: each one's creation, coming to the front, leaving it
 * and end go into the app log, so that a log sent with a report shows which screen was open.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Application application;

    public ActivityTracker(Application application) {
        this.application = application;
    }

    private static void log(Activity activity, String event) {
        Trace.log(LogLevel.INFO, "[app] " + activity.getClass().getSimpleName() + " " + event);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        log(activity, "created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        log(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        log(activity, "paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        log(activity, "destroyed");
    }
}
