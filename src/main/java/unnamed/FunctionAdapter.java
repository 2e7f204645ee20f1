package unnamed;

/**
 * A bound function reference ({@link FunctionReference}) under the name the service factory and
 * the Home feed grouping build it by: the database's transaction-context reference and the
 * settings' last-upload setter.
 */
public final class FunctionAdapter extends FunctionReference {

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
