/*
 * Holds the resumption state for Dispatcher3.awaitSignal. invokeSuspend stores the value, sets the
 * sign bit of label and calls awaitSignal again with a null first argument and this object.
 */
package unnamed;

public final class SuspendingSignalState extends Continuation2 {
    public Object value;
    public int label;
    public final Dispatcher3 owner;

    public SuspendingSignalState(Dispatcher3 owner, o80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitSignal(null, this);
    }
}
