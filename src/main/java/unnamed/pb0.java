package unnamed;

/**
 * A compiled suspend function's state machine; another name for {@link ContinuationImpl}.
 */
public abstract class pb0 extends ContinuationImpl {
    public pb0(Object completion) {
        super(completion);
    }
}
