package unnamed;

/** A compiled suspend function's state machine; another name for {@link ContinuationImpl}. */
public abstract class ResumeFrame extends ContinuationImpl {
    public ResumeFrame(Object completion) {
        super(completion);
    }
}
