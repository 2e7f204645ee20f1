/*
 * Continuation object that stores the resumed result, sets the top bit of label while keeping its
 * lower bits, and re-enters SettingsKeys.setUpdateChannel with a null first argument and itself.
 */
package unnamed;

public final class SettingsKeysContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SettingsKeys owner;

    public SettingsKeysContinuation(SettingsKeys settingsKeys, Continuation2 continuation) {
        super(continuation);
        this.owner = settingsKeys;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.setUpdateChannel(null, this);
    }
}
