package unnamed;

/**
 * The nested-scroll modifier of a ScrollBehavior (the content under a collapsing top bar). The
 * host view passes no nested scrolling on, so the node only holds the behaviour.
 */
public final class ScrollBehaviorElement extends ModifierNodeElement {
    public final ScrollBehavior behavior;

    public ScrollBehaviorElement(ScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.behavior = this.behavior;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).behavior = this.behavior;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollBehaviorElement && ((ScrollBehaviorElement) other).behavior == this.behavior;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.behavior);
    }

    static final class Node extends ModifierNodeBase {
        ScrollBehavior behavior;
    }
}
