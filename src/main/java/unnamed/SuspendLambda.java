package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The base of a compiled suspend lambda (and, under the same name, of a plain lambda class with its
 * arity): a state machine that {@code create} copies for each call with that call's completion and
 * receiver, and whose {@code invoke} runs the copy. Subclasses write {@code create} with the
 * program's continuation types or under the name {@code r}; the forms lead to one another.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    private final int arity;

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public SuspendLambda(int arity, Object completion) {
        super(completion);
        this.arity = arity;
    }

    public final int getArity() {
        return arity;
    }

    public Continuation2 create(Continuation2 completion, Object value) {
        return (Continuation2) create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        return r(completion, value);
    }

    public Continuation r(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
