package unnamed;

/**
 * A bound function reference ({@link FunctionReference}) under the name the service factory and
 * the Home feed grouping build it by: the database's transaction-context reference and the
 * settings' last-upload setter. Built over a source and a kind alone, it is one of the Home feed's
 * orders (a comparator; {@link FeedOrder} holds the kinds).
 */
public final class FunctionAdapter extends FunctionReference implements java.util.Comparator<Object> {

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    public FunctionAdapter(Object source, byte kind) {
        super(1, source, FunctionAdapter.class, "compare", "", 0, kind);
    }

    @Override
    public int compare(Object a, Object b) {
        return FeedOrder.compare(this, a, b);
    }
}
