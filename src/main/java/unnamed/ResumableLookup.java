/*
 * Holds the resume state for a suspended owner.refreshSnapshot call. Each resumption stores the
 * result, sets the top bit of label and re-enters refreshSnapshot with zero and null arguments and
 * itself.
 */
package unnamed;

public final class ResumableLookup extends Continuation2 {
    public Object result;
    public int label;
    public final WordApiClient owner;

    public ResumableLookup(WordApiClient owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSnapshot(0L, 0, null, this);
    }
}
