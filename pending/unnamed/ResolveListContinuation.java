/*
 * Continuation for SyncManager2.resolveList. t saves the resumed value in result, sets the top bit
 * of bits, and re-enters resolveList with two nulls and this. The other fields are not touched
 * here.
 */
package unnamed;

import java.util.List;

public final class ResolveListContinuation extends p80 {
    public final SyncManager2 owner;
    public int bits;
    public String name;
    public JsonTreeObject spec;
    public SyncEntity type;
    public SyncStatus state;
    public List list;
    public Object result;

    public ResolveListContinuation(final SyncManager2 owner, final o80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        return owner.resolveList(null, null, this);
    }
}
