/*
 * Continuation for a suspend call on owner. invokeSuspend stores the resumed result, sets label's
 * top bit while keeping its low bits, and re-enters owner.invoke with this continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public long savedLong;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner suspendOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
