package unnamed;

/**
 * The layout node as the j21 files name it: its node factory, its place in the drawing order
 * (zIndex of its measure delegate, then the order it was placed in) as KindComparator sorts by.
 */
public abstract class UiNode {
    /** The node's companion, which the screens touch before emitting a node. */
    public static final h50 Companion = h50.c;

    /** Builds a layout node (as ComposeUiNode.CONSTRUCTOR does; its own instance, since ComposeUiNode's statics are set after these). */
    public static final NodeConstructor factory = new NodeConstructor() {
        @Override
        public Object invoke() {
            return new ComposeUiNode();
        }
    };

    public final UiNodeLayout layoutDelegate = new UiNodeLayout();
    /** The order in which the node was placed among its siblings; unplaced nodes come last. */
    public int placeOrder = Integer.MAX_VALUE;

    public int placeOrder() {
        return this.placeOrder;
    }
}
