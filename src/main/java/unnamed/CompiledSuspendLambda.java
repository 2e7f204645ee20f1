package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda; another name for {@link SuspendLambda}, whose subclasses write create
 * as {@code r(ob0, Object)}.
 */
public abstract class CompiledSuspendLambda extends SuspendLambda {
    public CompiledSuspendLambda(int arity) {
        super(arity);
    }

    public CompiledSuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public ob0 r(ob0 completion, Object value) {
        throw new UnsupportedOperationException("r(ob0, Object) has not been overridden");
    }

    @Override
    public Continuation r(Continuation completion, Object value) {
        return (Continuation) r((ob0) Continuation2.of(completion), value);
    }
}
