package unnamed;

/**
 * A compiled suspend function's state machine; another name for {@link ContinuationImpl} (the newer
 * stores take it as the continuation of their suspend calls).
 */
public abstract class PendingCall extends ContinuationImpl {
    public PendingCall(Object completion) {
        super(completion);
    }
}
