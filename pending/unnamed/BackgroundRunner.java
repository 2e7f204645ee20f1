/*
 * Decides whether to hand a layout request to an Executor that the composer provides under
 * executorKey, and submits an fs task when it does. scheduleOnExecutor always opens a group with
 * d0 and closes it with q(false), on both the skip path and the submit path. shouldRunInBackground
 * gates on API level, the length of layoutCache.f and the core count, and caches the core check in
 * multiCoreCache.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class BackgroundRunner {
    public static final ar0 executorKey = new ar0(new bm((byte) 12), (byte) 1);

    public static Boolean multiCoreCache;

    public static final void scheduleOnExecutor(gf layoutCache, w44 measureRequest, v41 keyMapping, List origins, boolean forceBackground, p71 composer) {
        Executor executor = (Executor) composer.j(executorKey);
        // Without an executor, or when the length check fails, only an empty group is emitted and
        // nothing is scheduled.
        if (executor == null || !shouldRunInBackground(layoutCache.f.length())) {
            composer.d0(317137883);
            composer.q(false);
            return;
        }
        composer.d0(315439796);
        wm1 layoutDirection = (wm1) composer.j(v60.n);
        xl0 density = (xl0) composer.j(v60.h);
        try {
            executor.execute(new fs(measureRequest, layoutDirection, origins, layoutCache, density, keyMapping, forceBackground));
        } catch (RejectedExecutionException ignored) {
            // a rejected task is simply skipped
        }
        composer.q(false);
    }

    public static final boolean shouldRunInBackground(int length) {
        // Only API 28 and above with lengths 8 through 999 qualify; for example, lengths 7 and
        // 1000 both return false without touching the cache.
        if (Build.VERSION.SDK_INT < 28 || length < 8 || length >= 1000) {
            return false;
        }
        Boolean cached = multiCoreCache;
        // The processor count is read on the first qualifying call only; later calls reuse the
        // stored Boolean.
        if (cached == null) {
            cached = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            multiCoreCache = cached;
        }
        return cached.booleanValue();
    }
}
