/*
 * Continuation for SettingsKeys.setDebugLastLoggedExitTimestamp. t stores the resumed value, sets
 * the top bit of bits, and re-enters that method with 0L and this.
 */
package unnamed;

public final class LoadContinuation extends p80 {
    public final SettingsKeys owner;
    public int bits;
    public Object value;

    public LoadContinuation(final SettingsKeys owner, final p80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object value) {
        this.value = value;
        this.bits |= Integer.MIN_VALUE;
        return owner.setDebugLastLoggedExitTimestamp(0L, this);
    }
}
