/*
 * Holds the resume state for a suspended owner.checkSafely call. Each resumption stores the
 * result, sets the top bit of label and calls checkSafely again with itself.
 */
package unnamed;

public final class ResumableFetch extends Continuation2 {
    public Object result;
    public int label;
    public final SyncSession owner;

    public ResumableFetch(SyncSession owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkSafely(this);
    }
}
