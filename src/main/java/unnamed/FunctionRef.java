package unnamed;

/**
 * A bound function reference ({@link ReferenceAdapter}) that the screens hand on as a function: a
 * call under any of {@link Action}'s names calls the referenced method on its receiver (the sign-in
 * screen's {@code activity::finish}, the pack tray's {@code progress::look}), and a one-argument
 * reference is also a {@link ValueConsumer} ({@code accept(value)} calls it with the value). It is a
 * {@link FunctionReference} too: the reading steps hold {@code store::setSizeStep} under that name.
 */
public class FunctionRef extends FunctionReference implements Action, ValueConsumer, ReferenceValue {

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object accept(Object value) {
        return invoke(value);
    }
}
