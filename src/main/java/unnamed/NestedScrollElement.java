package unnamed;

/** Puts a ScrollConnection on the chain: scroll containers inside it offer their drags to it (nestedScroll). */
public final class NestedScrollElement extends ModifierNodeElement {
    public final ScrollConnection connection;

    public NestedScrollElement(ScrollConnection connection) {
        this.connection = connection;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.connection = this.connection;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).connection = this.connection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NestedScrollElement && ((NestedScrollElement) other).connection == this.connection;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.connection);
    }

    /** The node a scroll container finds on its own chain (before it) or on its parents' chains. */
    public static final class Node extends ModifierNodeBase {
        public ScrollConnection connection;
    }
}
