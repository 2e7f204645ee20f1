/*
 * Keeps the saved locals, label and resume result for a suspended
 * ScrollFlingBehavior.scrollAfterDelay call; t stores the result, flags the label and re-enters
 * that method with nulls for every argument but this object.
 */
package unnamed;

public final class ContinuationState extends pb0 {
    public ValueHolder3 fourthState;
    public ScrollFlingBehavior owner;
    public ValueHolder3 firstState;
    public FlingProgress secondState;
    public Key thirdState;
    public int label;
    public Object result;

    public ContinuationState(ob0 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // high bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return ScrollFlingBehavior.scrollAfterDelay(null, null, null, null, null, 0L, this);
    }
}
