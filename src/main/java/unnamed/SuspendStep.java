package unnamed;

/**
 * A compiled suspend function's state machine; another name for {@link ContinuationImpl} (the newer
 * stores take it as the continuation of their suspend calls).
 */
public abstract class SuspendStep extends ContinuationImpl {
    public SuspendStep(Object completion) {
        super(completion);
    }
}
