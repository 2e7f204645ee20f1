/*
 * Holds the suspension state of a TokenService call, namely a label and the last resumed result.
 * On resume it records the result and re-enters owner.resolve with itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TokenService owner;

    public OwnerContinuation(TokenService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so the resumed call can read it from this object.
        this.result = result;
        // Marks the call as resumed so the owner picks up the stored result.
        this.label |= Integer.MIN_VALUE;
        return owner.resolve((Object)null, (Object)null, this);
    }
}
