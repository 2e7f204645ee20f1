/*
 * Continuation wrapper that pairs a delegate with a fixed ExecutionContext. Every resume goes
 * straight to the delegate, and the context never changes after construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContextContinuation implements Resumable, CallStackFrame {
    public final Resumable delegate;
    public final ExecutionContext context;

    public ContextContinuation(Resumable delegate, ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallStackFrame getCallerFrame() {
        Resumable delegate = this.delegate;
        if (delegate instanceof CallStackFrame) {
            return (CallStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final ExecutionContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object o) {
        delegate.resumeWith(o);
    }
}
