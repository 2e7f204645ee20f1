package unnamed;

/** A compiled suspend function's state machine; another name for {@link ContinuationImpl}. */
public abstract class CoroutineFrame extends ContinuationImpl {
    public CoroutineFrame(Object completion) {
        super(completion);
    }
}
