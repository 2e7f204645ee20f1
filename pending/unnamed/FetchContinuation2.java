/*
 * Continuation for SyncManager.deleteOlderThan. t saves the resumed value in key, sets the top bit
 * of bits, and calls deleteOlderThan again with null and zero arguments and this.
 */
package unnamed;

public final class FetchContinuation2 extends p80 {
    public final SyncManager owner;
    public int bits;
    public Object key;
    public RemoteProvider spec;
    public String token;
    public long timestamp;

    public FetchContinuation2(final SyncManager owner, final p80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object key) {
        this.key = key;
        this.bits |= Integer.MIN_VALUE;
        return owner.deleteOlderThan(null, null, null, 0L, this);
    }
}
