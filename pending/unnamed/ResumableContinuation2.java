/*
 * Resumes the owner's execute call: invokeSuspend stores the result, sets the sign bit of
 * stateBits, and re-enters execute with this continuation.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationImpl {
    public final Owner owner;
    public Object result;
    public int stateBits;
    public PendingValue parent;

    public ResumableContinuation2(Owner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
