package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine that the program launched: a kotlinx.coroutines coroutine (so it joins its scope's
 * job, is cancelled with it and is joined and cancelled like any Job) under the program's names
 * for a launched job. An exception that ends it goes to the context's exception handler, as with
 * kotlinx's launch.
 */
public final class LaunchedCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object> implements LaunchedJob, TaskHandle, mb3 {
    public LaunchedCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /**
     * Launches the block (one of the program's suspend lambdas, run with the new coroutine's scope)
     * in the scope, as kotlinx's launch does, and answers its job. The mask says which arguments
     * the caller left to their defaults (bit 1 the context, bit 2 the start): a caller that names
     * the start launches undispatched, so the block runs at once up to its first suspension. The
     * block is typed Object so that Kotlin callers may hand in a class of a suspend function type
     * (a Function2 at run time, which Kotlin's types keep apart from Function2).
     */
    public static LaunchedCoroutine launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context,
            Object block, int mask) {
        CoroutineContext added = context == null || (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart start = (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT
                : kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
        LaunchedCoroutine coroutine = new LaunchedCoroutine(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, added), true);
        coroutine.start(start, coroutine, new ProgramBlock((kotlin.jvm.functions.Function2) block));
        return coroutine;
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
