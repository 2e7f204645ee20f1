package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Helpers that the program reaches under this short name: lazy values and the job of a context. */
public final class tu {
    private tu() {
    }

    /** A value computed by the initializer on first use, under the given mode. */
    public static LazyHolder I(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return new LazyHolder(mode, initializer);
    }

    /** Throws the job's cancellation exception when the context's job is no longer active. */
    public static void u(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** The job of a coroutine's context. */
    public static kotlinx.coroutines.Job A(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }
}
