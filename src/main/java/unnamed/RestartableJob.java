/*
 * Ties one coroutine to a composition lifetime. Remembering launches block in a scope built from
 * the given context plus this object, and forgetting or abandoning cancels it. Because this object
 * is also the scope's exception handler element, failures from the job reach handleException. That
 * method reports them and passes them on to the handler in the original context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RestartableJob
implements RememberListener,
ExceptionHandlerElement {
    public LaunchedJob job;
    public final StoreContext context;
    public final BiInvokable block;
    public final CoroutineScopeHolder scope;

    public RestartableJob(StoreContext storeContext, BiInvokable block) {
        this.context = storeContext;
        this.block = block;
        // The scope's context includes this element, so for jobs launched here it replaces any
        // outer handler registered under the same key.
        this.scope = SharedHelpers.scopeOf(storeContext.plus(this));
    }

    @Override
    public final void onRemembered() {
        // A second onRemembered without a forget cancels the still-running job before launching a
        // new one, so at most one job runs.
        KeyLookup runningJob = this.job;
        if (runningJob != null) {
            CancellationException exception = new CancellationException("Old job was still running!");
            exception.initCause(null);
            runningJob.cancel(exception);
        }
        BiInvokable block = this.block;
        this.job = CoroutineLauncher.launch(this.scope, null, block, 3);
    }

    @Override
    public final void onForgotten() {
        KeyLookup runningJob = this.job;
        if (runningJob != null) {
            runningJob.cancelJob(new CompositionCancellation((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        return ExceptionHandlerElement.KEY;
    }

    @Override
    public final void onAbandoned() {
        KeyLookup runningJob = this.job;
        if (runningJob != null) {
            runningJob.cancelJob(new CompositionCancellation((byte) 1));
        }
        this.job = null;
    }

    @Override
    public final StoreContext plus(StoreContext storeContext) {
        return ContextView.plusContext(this, storeContext);
    }

    @Override
    public final Incrementer get(ContextKey contextKey) {
        return ContextView.getElement(this, contextKey);
    }

    @Override
    public final void handleException(StoreContext storeContext, Throwable throwable) throws Throwable {
        ErrorReporter reporter = (ErrorReporter)storeContext.get(ErrorReporter.KEY);
        if (reporter != null) {
            ErrorHooks.report(throwable, new PairLambda(reporter, this, (byte) 17));
        }
        // Looks in the stored context, which lacks this element, so the lookup reaches the outer
        // handler instead of calling itself; with none, the throwable is rethrown.
        ExceptionHandlerElement handler = (ExceptionHandlerElement)this.context.get(ExceptionHandlerElement.KEY);
        if (handler == null) {
            throw throwable;
        }
        handler.handleException(storeContext, throwable);
    }

    @Override
    public final Object fold(BiInvokable operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final StoreContext minusKey(ContextKey contextKey) {
        return ContextView.minusKey(this, contextKey);
    }
}
