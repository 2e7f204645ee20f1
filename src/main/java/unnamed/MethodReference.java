package unnamed;

/**
 * A bound function reference under the name the sign-in screen, the reading-style steps and the
 * feedback screen give it ({@code MainActivity::finish}, {@code store::setSizeStep}); see
 * {@link FunctionRef}.
 */
public class MethodReference extends FunctionRef {

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
