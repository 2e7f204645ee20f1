package unnamed;

/**
 * Small layout steps the program holds under one name, chosen by kind: kind 11 is the placement
 * block of a layout that places nothing; kind 0 is the node step run after a node's key hash is
 * set (the stand-in layout has nothing to do there). Made without a kind it is the node of a
 * layout id modifier: it leaves itself, with its layoutId, as its parent's data.
 */
public final class LayoutKey extends ModifierNodeBase implements ValueConsumer, NodeSetter, TextModifier {
    public final byte kind;
    /** The id a layout id node gives its layout (see LayoutIdElement). */
    public Object layoutId;

    public LayoutKey() {
        this.kind = -1;
    }

    public LayoutKey(byte kind) {
        this.kind = kind;
    }

    /** The placement block (kind 11): nothing to place. */
    @Override
    public Object accept(Object target) {
        return Unit.INSTANCE;
    }

    /** The node step (kind 0): nothing to do on the node. */
    @Override
    public Object f(Object node, Object value) {
        return Unit.INSTANCE;
    }

    @Override
    public Object applyTo(Density2 density, Object parentData) {
        return this;
    }

    @Override
    public String toString() {
        return this.layoutId != null ? "LayoutId(" + this.layoutId + ")" : "LayoutKey(" + this.kind + ")";
    }
}
