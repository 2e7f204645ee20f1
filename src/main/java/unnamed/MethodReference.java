package unnamed;

/**
 * A bound function reference under the name the sign-in screen, the reading-style steps and the
 * feedback screen give it ({@code MainActivity::finish}, {@code store::setSizeStep}); see
 * {@link FunctionRef}. A one-argument one is also a {@link ResultChannel} (the steps' setters).
 */
public class MethodReference extends FunctionRef implements ResultChannel {

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    /** Both of its function types name a one-argument call apply: it calls the reference. */
    @Override
    public Object apply(Object value) {
        return invoke(value);
    }
}
