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

    @Override
    protected boolean handleJobException(Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
