package unnamed;

/**
 * A reference to a two-argument method of a receiver, kept as the restart block of a composable
 * lambda of no arguments: running it calls the receiver's {@code invoke(composer, changed)} again.
 * The owner, name and signature describe the method referred to.
 */
public final class ComposableFunctionReference implements r11 {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public ComposableFunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object f(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) this.receiver).invoke(composer, changed);
    }
}
