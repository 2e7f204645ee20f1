/*
 * Holds the resumption state for UpdateChecker.discardBuild. invokeSuspend stores the incoming
 * value, sets the sign bit of label and calls discardBuild again with a null first argument and
 * this object.
 */
package unnamed;

public final class SuspendingEmitState extends Continuation2 {
    public Object value;
    public int label;
    public final UpdateChecker owner;

    public SuspendingEmitState(UpdateChecker owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.discardBuild(null, this);
    }
}
