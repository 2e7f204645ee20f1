/*
 * Stores the value passed to t, sets the sign bit of flags, and calls owner.execute again with a
 * null first argument and itself as the continuation.
 */
package unnamed;

public final class EmContinuation2 extends Continuation2 {
    public int flags;
    public Object result;
    public final SettingsKeys owner;

    public EmContinuation2(SettingsKeys settingsKeys, Continuation2 completion) {
        super(completion);
        this.owner = settingsKeys;
    }

    @Override // unnamed.Continuation2
    public final Object t(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
