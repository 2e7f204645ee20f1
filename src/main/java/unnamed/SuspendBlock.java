package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda; another name for {@link SuspendLambda}. Its subclasses write create
 * with the program's continuation names, which lead here to the common form.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity) {
        super(arity);
    }

    public SuspendBlock(int arity, Object completion) {
        super(arity, completion);
    }

    public ResumeTarget create(ResumeTarget completion, Object value) {
        return (ResumeTarget) create((Continuation) completion, value);
    }
}
