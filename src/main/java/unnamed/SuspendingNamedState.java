/*
 * Holds the resumption state for SettingsKeys.setSettingsDeveloperUnlocked. invokeSuspend saves
 * the value, sets the sign bit of label and calls that method again with false and this object.
 */
package unnamed;

public final class SuspendingNamedState extends Continuation2 {
    public Object value;
    public int label;
    public final SettingsKeys owner;

    public SuspendingNamedState(SettingsKeys owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setSettingsDeveloperUnlocked(false, this);
    }
}
