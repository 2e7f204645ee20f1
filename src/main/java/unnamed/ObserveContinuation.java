/*
 * Continuation for SettingsKeys.setSyncAutomatic. t stores the resumed value, sets the top bit of
 * bits, and re-enters setSyncAutomatic with false and this.
 */
package unnamed;

public final class ObserveContinuation extends p80 {
    public final SettingsKeys owner;
    public int bits;
    public Object value;

    public ObserveContinuation(final SettingsKeys owner, final p80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object value) {
        this.value = value;
        this.bits |= Integer.MIN_VALUE;
        return owner.setSyncAutomatic(false, this);
    }
}
