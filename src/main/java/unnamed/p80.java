package unnamed;

/** A compiled suspend function's state machine; another name for {@link ContinuationImpl}. */
public abstract class p80 extends ContinuationImpl {
    public p80(Object completion) {
        super(completion);
    }
}
