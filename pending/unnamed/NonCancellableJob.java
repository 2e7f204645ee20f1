/*
 * A job that is always active and can never be cancelled, shared as INSTANCE keyed by
 * WindowBoundsProvider.KEY. Cancel requests are ignored. Child, cancel and completion
 * registrations all return NoOpHandle.INSTANCE without storing the handler, so those callbacks are
 * never invoked here.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements Element {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(WindowBoundsProvider.KEY);

    public NonCancellableJob(ContextKey parent) {
        super(parent);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public ChildLink attachChild(JobHandle2 child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public CancellationException getCancellationException() {
        // Throws because a job that never cancels has no cancellation cause to report.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public Object join(Continuation2 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public boolean start() {
        // Returns false because there is nothing to start; the job counts as active from
        // construction.
        return false;
    }

    @Override
    public void cancel(CancellationException cause) {
    }

    @Override
    public Disposable invokeOnCancel(ValueConsumer onCancel) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public Disposable invokeOnCompletion(boolean invokeImmediately, boolean onCancelling, FunctionReference handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
