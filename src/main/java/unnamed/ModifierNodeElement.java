package unnamed;

/**
 * A modifier element that lives on a layout node as a node: create (or createNode) builds the
 * node the first time, and when the chain changes an element of the same class updates the node
 * it replaces through update (or updateNode). Elements are compared with equals: an equal element
 * keeps the node untouched. Subclasses override one name of each pair; the defaults pass on to
 * the others. The layout node calls create() and update(ListNodeBase); a call of update with a
 * node held as a ModifierNodeBase picks the other overload, so elements set fields directly in
 * create.
 */
public abstract class ModifierNodeElement implements ComposeModifier {
    public ListNodeBase create() {
        return createNode();
    }

    public ListNodeBase createNode() {
        throw new IllegalStateException(getClass().getName() + " creates no node");
    }

    public void update(ListNodeBase node) {
        updateNode(node);
    }

    public void updateNode(ListNodeBase node) {
        if (node instanceof ModifierNodeBase) {
            update((ModifierNodeBase) node);
        }
    }

    public void update(ModifierNodeBase node) {
        updateNode(node);
    }

    public void updateNode(ModifierNodeBase node) {
    }
}
