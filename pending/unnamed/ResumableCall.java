package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters owner.apply with itself, carrying the resumed value.
 */
public final class ResumableCall extends Continuation2 {
    public final SettingEntry owner;
    // state-machine label; the high bit marks a resumed call
    public int flags;
    // result handed in on resumption
    public Object value;

    public ResumableCall(SettingEntry owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object outcome) {
        this.value = outcome;
        int i = flags;
        // The high bit is set before re-entering, so apply sees this call as resumed.
        this.flags = i | Integer.MIN_VALUE;
        return owner.apply(null, this);
    }
}
