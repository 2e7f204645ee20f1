package unnamed;

/**
 * A callable reference (Kotlin's CallableReference) whose call the subclass gives: invoking it
 * calls {@link #call()}, and it resolves to itself, as there is no reflection behind it.
 */
public abstract class CallableRef extends ReferenceAdapter {

    protected CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public CallableRef resolveReflected() {
        return this;
    }

    public abstract Object call();

    @Override
    public Object invoke() {
        return call();
    }
}
