/*
 * Holds the resumption state for WordApiClient.checkSync. invokeSuspend stores the resumed value,
 * sets the sign bit of label and calls checkSync again with a null first argument and this object.
 */
package unnamed;

public final class SuspendingCallState extends Continuation2 {
    public Object value;
    public int label;
    public final WordApiClient owner;

    public SuspendingCallState(WordApiClient owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return owner.checkSync(null, this);
    }
}
