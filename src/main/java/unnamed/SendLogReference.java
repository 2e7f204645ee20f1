package unnamed;

/**
 * The settings screen's reference to the sync's {@code sendLog(bytes, text, continuation)}: a
 * bound function reference of three arguments, handed on as a {@link ComposableBlock} (the
 * program's three-argument function), whose call calls sendLog on the sync.
 */
public final class SendLogReference extends FunctionRef implements ComposableBlock {

    public SendLogReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
