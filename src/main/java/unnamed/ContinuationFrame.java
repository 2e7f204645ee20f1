package unnamed;

/** A compiled suspend function's state machine; another name for {@link ContinuationImpl}. */
public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Object completion) {
        super(completion);
    }
}
