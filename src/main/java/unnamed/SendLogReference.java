package unnamed;

/**
 * The settings screen's reference to the sync's {@code sendLog(bytes, text, continuation)}: a
 * bound function reference of three arguments, handed on as a {@link ComposableBlock} (the
 * program's three-argument function), whose call calls sendLog on the sync.
 */
public final class SendLogReference extends FunctionRef implements ComposableBlock, s11 {

    public SendLogReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    /** The call under the short three-argument name (s11), as the debug-log upload makes it. */
    @Override
    public Object c(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
