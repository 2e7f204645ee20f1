package unnamed;

import android.content.Context;

/** Computes the current window metrics of a context (see WindowMetricsProvider). */
public interface MetricsCalculator {
    WindowBoundsInfo computeMetrics(Context context, DensityProvider densityProvider);
}
