/*
 * Continuation that stores the result it is resumed with and calls owner.load again with null and
 * zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChildStateContinuation extends ContinuationImpl {
    public Object resultValue;
    public int resultFlags;
    public final TokenService owner;

    public ChildStateContinuation(TokenService owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.resultValue = result;
        // The top bit marks a resumption, so load can tell it is continuing rather than starting.
        this.resultFlags |= -2147483648;
        return this.owner.load(null, 0L, 0, null, this);
    }
}
