/*
 * Continuation that records the result it is resumed with and re-enters owner.resume, passing
 * itself so that call can carry on where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl {
    public StateHolder stateHolder;
    public StateSource stateSource;
    public Object resultValue;
    public int resultFlags;
    public final StateOwner owner;

    public ResumeContinuation3(StateOwner owner, Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Setting the top bit of resultFlags marks this object as being resumed rather than
        // started fresh.
        this.resultFlags |= -2147483648;
        return this.owner.resume(null, null, this);
    }
}
