/*
 * Resume state for SyncSession.flushPendingRequest: t saves the result, sets the sign bit of label
 * to mark a resumed call, and re-enters flushPendingRequest with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends p80 {
    public Object result;
    public int label;
    public final SyncSession session;

    public ContinuationWrapper2(SyncSession syncSession, p80 continuation) {
        super(continuation);
        this.session = syncSession;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.session.flushPendingRequest(this);
    }
}
