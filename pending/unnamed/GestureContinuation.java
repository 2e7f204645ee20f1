/*
 * Stores a resumed value and a label for GestureSource.suspendFor, which resume re-enters with
 * this object.
 */
package unnamed;

public final class GestureContinuation extends Continuation2 {
    public final GestureSource owner;
    public Object result;
    public int label;

    public GestureContinuation(final GestureSource owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object resume(final Object result) {
        this.result = result;
        // The top bit of label is set before suspendFor is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendFor(this);
    }
}
