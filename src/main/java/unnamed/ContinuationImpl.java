package unnamed;

/**
 * The base of a compiled suspend function's state machine (a {@link Continuation2}); the name that
 * most of the program's continuation classes extend beside Continuation2 itself. Its subclasses
 * pass their completion under any of the program's continuation names.
 */
public abstract class ContinuationImpl extends Continuation2 {
    public ContinuationImpl(Object completion) {
        super(completion);
    }
}
