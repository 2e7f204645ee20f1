/*
 * Wraps a continuation with a dispatcher. resumeWith either stores the result in state and hands
 * itself to the dispatcher, or resumes the continuation directly on the thread's event loop. For a
 * direct resume, the context's thread state is swapped in around the call. takeState hands a
 * stored value over once, resetting the slot.
 */
package unnamed;

public final class ReusableDispatchedContinuation extends DispatchableTask implements CallerFrame, Continuation2
{
    /**
     * Offset of the volatile slot, looked up once in the static block for Unsafe-based access; a
     * lookup failure is rethrown unchecked.
     */
    public static final long reusableOffset;
    private volatile Object _reusableCancellableContinuation$volatile;
    public final Dispatcher dispatcher;
    public final ContinuationFrame continuation;
    /**
     * Value waiting to be delivered between resumeWith and takeState; UNDEFINED means nothing is
     * pending.
     */
    public Object state;
    /**
     * Created once from the wrapped continuation's context and passed to ContextUtil.update around
     * each direct resume.
     */
    public final Object countOrElement;
    
    static {
        try {
            reusableOffset = UnsafeHolder.UNSAFE.objectFieldOffset(ReusableDispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public ReusableDispatchedContinuation(final Dispatcher dispatcher, final ContinuationFrame continuation) {
        // Starts with resume mode -1; resumeWith sets 0 before every hand-off to the dispatcher or
        // event loop.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = DispatchUtil.UNDEFINED;
        this.countOrElement = ContextUtil.createState(continuation.getContext());
    }
    
    @Override
    public final Continuation2 getDelegate() {
        return this;
    }
    
    @Override
    public final CallerFrame getCallerFrame() {
        return this.continuation;
    }
    
    @Override
    public final CoroutineContext2 getContext() {
        return this.continuation.getContext();
    }
    
    @Override
    public final void resumeWith(final Object o) {
        // A failed result is stored as an ExceptionHolder so the exception survives until
        // takeState; a success value is stored as is.
        final Throwable exceptionOrNull = ResultValue.exceptionOrNull(o);
        final Object newState;
        if (exceptionOrNull == null) {
            newState = o;
        }
        else {
            newState = new ExceptionHolder(exceptionOrNull, false);
        }
        final ContinuationFrame continuation = this.continuation;
        final CoroutineContext2 context = continuation.getContext();
        final Dispatcher dispatcher = this.dispatcher;
        // When the dispatcher requires it, the value is stored first, because the dispatched task
        // reads it through takeState.
        if (DispatchUtil.isDispatchNeeded(dispatcher, context)) {
            this.state = newState;
            this.resumeMode = 0;
            DispatchUtil.dispatch(dispatcher, continuation.getContext(), this);
            return;
        }
        final EventLoop2 eventLoop = ThreadLocalLoop.get();
        // Nested unconfined resumes are queued on the event loop instead of recursing.
        if (eventLoop.refCount >= 4294967296L) {
            this.state = newState;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // The use count is raised before the direct resume and lowered on every exit, including
        // before rethrowing when the fatal-exception handler itself throws.
        eventLoop.incrementUseCount(true);
        try {
            final CoroutineContext2 context3 = continuation.getContext();
            final Object oldState = ContextUtil.update(context3, this.countOrElement);
            try {
                continuation.resumeWith(o);
            }
            finally {
                // Restoring in finally keeps a throwing resume from leaving the thread's context
                // state changed.
                ContextUtil.restore(context3, oldState);
            }
            // Queued unconfined tasks are drained until processUnconfinedEvent returns false.
            while (eventLoop.processUnconfinedEvent()) {}
        }
        catch (Throwable failure) {
            try {
                // Any failure from the resume or the drain goes to handleFatalException; if that
                // returns normally, the use count is lowered below.
                this.handleFatalException(failure);
            }
            catch (Throwable fatal) {
                eventLoop.decrementUseCount(true);
                throw fatal;
            }
        }
        eventLoop.decrementUseCount(true);
    }
    
    @Override
    public final Object takeState() {
        final Object state = this.state;
        // Resetting to UNDEFINED makes each stored value deliverable only once.
        this.state = DispatchUtil.UNDEFINED;
        return state;
    }
    
    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStrings.safeToString(this.continuation) + "]";
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
