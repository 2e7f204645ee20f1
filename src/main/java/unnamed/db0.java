package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx.coroutines calls under a short name. Where a Kotlin state machine hands in its own
 * continuation the parameter is typed Object (Kotlin would take a Continuation parameter for a
 * suspend call); {@link #p} is called as a suspend function.
 */
public final class db0 {
    private db0() {
    }

    /** Runs the block in a child scope of the caller's and answers its result (kotlinx's coroutineScope). */
    public static Object W(Object block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new ProgramBlock((kotlin.jvm.functions.Function2) block),
                (Continuation) continuation);
    }

    /** Throws the cancellation of the context's job when it is no longer active (kotlinx's ensureActive). */
    public static void t(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** The flow's first value that the predicate accepts (kotlinx's Flow.first(predicate)). */
    public static Object y(Object flow, Object predicate, Object continuation) {
        return kotlinx.coroutines.flow.FlowKt.first((kotlinx.coroutines.flow.Flow) flow,
                (kotlin.jvm.functions.Function2) predicate, (Continuation) continuation);
    }

    /** Waits the milliseconds without blocking the thread (kotlinx's delay). */
    public static Object p(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }
}
