/*
 * Reads window bounds and density from WindowManager's current window metrics. It offers this
 * through two shared instances whose code is identical. getDensity returns only the density, and
 * computeMetrics packs the bounds and density into one WindowBoundsInfo.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements DensityProvider, MetricsCalculator {
    public static final WindowMetricsProvider INSTANCE_APP = new WindowMetricsProvider();
    public static final WindowMetricsProvider INSTANCE_UI = new WindowMetricsProvider();

    @Override
    public final float getDensity(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }

    @Override
    public final WindowBoundsInfo computeMetrics(Context context, DensityProvider densityProvider) {
        WindowManager windowManager;
        // A UI context supplies its own WindowManager. Any other context uses the application
        // context's WindowManager.
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        // getCurrentWindowMetrics is called twice, so the bounds and the density come from
        // separate snapshots. Null bounds throw NullPointerException.
        return new WindowBoundsInfo(
                Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()),
                windowManager.getCurrentWindowMetrics().getDensity()
        );
    }
}
