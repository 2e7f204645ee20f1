/*
 * Continuation object that stores the resumed result, sets the top bit of label while keeping its
 * lower bits, and re-enters SettingEntry.resume with a null first argument and itself.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final SettingEntry owner;

    public OwnerContinuation2(SettingEntry owner, o80 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.resume(null, this);
        return outcome;
    }
}
