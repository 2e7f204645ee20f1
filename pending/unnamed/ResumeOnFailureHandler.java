/*
 * A completion node that calls finish on its ProgressSession when a failure arrives, ignoring the
 * Throwable. It reports itself as not cancellable.
 */
package unnamed;

public final class ResumeOnFailureHandler extends CompletionNode {
    public final ProgressSession continuation;

    public ResumeOnFailureHandler(ProgressSession continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.continuation.finish();
    }
}
