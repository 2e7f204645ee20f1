/*
 * Decides whether work for a request may go to a background Executor taken from composition
 * locals, and if so submits it there with the current extras and density. A request qualifies only
 * on API 28 or later, with a name of 8 to 999 characters, on a device with at least four
 * processors.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorDispatch {
    public static final ChildFactory executorKey;
    public static Boolean parallelSupport;

    static {
        DefaultValueFactory2 defaultValueFactory2 = new DefaultValueFactory2((byte) 10);
        executorKey = new ChildFactory(defaultValueFactory2, (byte) 1);
    }

    public static final boolean canUseParallelWork(int i) {
        if (Build.VERSION.SDK_INT >= 28 && i >= 8 && i < 1000) {
            Boolean valueOf = parallelSupport;
            if (valueOf == null) {
                // The processor count is read once and cached in parallelSupport for all later
                // calls.
                valueOf = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
                parallelSupport = valueOf;
            }
            if (valueOf.booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public static final void launchOnExecutor(final WorkRequest workRequest, final TextStyle2 textStyle2, final ContentBlock contentBlock, final List list, final boolean z, ComposerImpl composer) {
        final Executor executor = (Executor) composer.consume(executorKey);
        // Each branch opens and closes its own replaceable group under a distinct key, so the
        // composer sees a consistent group whichever path runs. A 7-character name, for example,
        // takes the empty group.
        if (executor != null && canUseParallelWork(workRequest.name.length())) {
            composer.startReplaceableGroup(315439796);
            final Extras extras = (Extras) composer.consume(LocalsKt2.EXTRAS);
            final Density2 density2 = (Density2) composer.consume(LocalsKt2.DENSITY);
            try {
                executor.execute(new LaunchEffectExecutor(textStyle2, extras, list, workRequest, density2, contentBlock, z));
            } catch (RejectedExecutionException unused) {
            }
            composer.endReplaceableGroup(false);
            return;
        }
        composer.startReplaceableGroup(317137883);
        composer.endReplaceableGroup(false);
    }
}
