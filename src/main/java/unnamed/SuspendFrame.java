package unnamed;

/** A compiled suspend function's state machine; another name for {@link ContinuationImpl}. */
public abstract class SuspendFrame extends ContinuationImpl {
    public SuspendFrame(Object completion) {
        super(completion);
    }
}
