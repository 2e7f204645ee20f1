package unnamed;

/**
 * A bound reference to a method of one argument (the capture sheet's lemmaResolver::contains, kind
 * 19), handed on as a ValueConsumer: accept calls the method on the receiver with the value.
 */
public final class BoundFunctionRef extends CallableRef implements ValueConsumer {
    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object accept(Object value) {
        return invoke(value);
    }

    /** The method takes one argument, so it has no call without one. */
    @Override
    public Object call() {
        throw new UnsupportedOperationException("BoundFunctionRef " + this + " takes one argument");
    }
}
