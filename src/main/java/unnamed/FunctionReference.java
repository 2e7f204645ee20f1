package unnamed;

/**
 * A function reference ({@link ReferenceAdapter}) under the name the service factory and the
 * screens' action references use; the actions that extend it give their own invoke.
 */
public class FunctionReference extends ReferenceAdapter implements ReferenceValue, ValueConsumer {

    /** An unbound reference (to a top-level or static function). */
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    /**
     * An action that extends a reference (a screen's send-code or save action) gives its own body
     * through one of its Action methods, so a call without arguments goes there. A FunctionRef is an
     * Action only to be called by that name: its call is the referenced method.
     */
    @Override
    public Object invoke() {
        return this instanceof Action && !(this instanceof FunctionRef) ? ((Action) this).run() : super.invoke();
    }

    /** A one-argument reference handed on as a value consumer (a text field's setText) calls it with the value. */
    @Override
    public Object accept(Object value) {
        return invoke(value);
    }
}
