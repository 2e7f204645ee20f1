package unnamed;

/** A compiled suspend function's state machine; another name for {@link ContinuationImpl}. */
public abstract class Continuation3 extends ContinuationImpl {
    public Continuation3(Object completion) {
        super(completion);
    }
}
