package unnamed;

// Continuation state for Dispatcher3.k; the high bit of label marks a resumed call.
public final class CoroutineRun extends p80 {
    public Object result;
    public int label;
    public final Dispatcher3 dispatcher;

    public CoroutineRun(Dispatcher3 dispatcher3, o80 continuation) {
        super(continuation);
        this.dispatcher = dispatcher3;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call into k as a resumption, with result already
        // stored.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.k(null, this);
    }
}
