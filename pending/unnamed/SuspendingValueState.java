/*
 * Holds the resumption state for SettingEntry.persist. invokeSuspend saves the incoming value,
 * sets the sign bit of label and calls persist again with a null first argument and this object.
 */
package unnamed;

public final class SuspendingValueState extends Continuation2 {
    public Object value;
    public int label;
    public final SettingEntry owner;

    public SuspendingValueState(SettingEntry owner, o80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.persist(null, this);
    }
}
