/*
 * Wraps a MutableSharedStream as a shared stream. emit forwards each call to the delegate and then
 * returns COROUTINE_SUSPENDED rather than the delegate's return value. intercept hands fusion to
 * Comparisons.fuseShared with this wrapper as the source.
 */
package unnamed;

public final class DelegatingFlowCollector implements SharedStream, Stream, FusibleStream {
    public final MutableSharedStream delegate;
    /**
     * The only constructor shown sets this to null.
     */
    private final ProgressTracker job;

    public DelegatingFlowCollector(MutableSharedStream stream) {
        this.delegate = stream;
        this.job = null;
    }

    @Override
    public final Object emit(CoroutineFrame coroutineFrame, ResumeHandle continuation) {
        this.delegate.emit(coroutineFrame, continuation);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }

    @Override
    public final Stream intercept(StoreContext storeContext, int i, OverflowPolicy overflowPolicy) {
        return Comparisons.fuseShared(this, storeContext, i, overflowPolicy);
    }
}
