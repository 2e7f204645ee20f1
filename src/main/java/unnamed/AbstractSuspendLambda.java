package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda; another name for {@link SuspendLambda}, whose subclasses write create
 * as {@code r(o80, Object)}.
 */
public abstract class AbstractSuspendLambda extends SuspendLambda {
    public AbstractSuspendLambda(int arity) {
        super(arity);
    }

    public AbstractSuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public o80 r(o80 completion, Object value) {
        return create(completion, value);
    }

    /** The same copy under the name create (the subclasses override r or create). */
    public o80 create(o80 completion, Object value) {
        throw new UnsupportedOperationException("r(o80, Object) has not been overridden");
    }

    @Override
    public Continuation r(Continuation completion, Object value) {
        return (Continuation) r((o80) Continuation2.of(completion), value);
    }
}
