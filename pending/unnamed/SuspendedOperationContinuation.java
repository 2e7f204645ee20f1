/*
 * Holds the saved state of one suspended call: owner, last result and label. Resuming through t
 * stores the result, sets the sign bit of label and re-enters SuspendedOperation.run with this
 * object.
 */
package unnamed;

public final class SuspendedOperationContinuation extends pb0 {

    public Owner owner;
    public Object result;
    public int label;

    public SuspendedOperationContinuation(ob0 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return SuspendedOperation.run(null, null, null, false, this);
    }
}
