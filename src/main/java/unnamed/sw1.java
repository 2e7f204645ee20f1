package unnamed;

/**
 * A modifier element under its short name: g creates the node and h updates it (with the node
 * under either of its names). See ModifierNodeElement.
 */
public abstract class sw1 extends ModifierNodeElement {
    public abstract ListNodeBase g();

    public void h(ModifierNodeBase node) {
        if (node instanceof mw1) {
            h((mw1) node);
        }
    }

    public void h(mw1 node) {
    }

    @Override
    public final ListNodeBase create() {
        return g();
    }

    @Override
    public final void update(ListNodeBase node) {
        h((ModifierNodeBase) node);
    }
}
