package unnamed;

/** Helpers on modifier nodes that elements call after they update a node. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Asks for the node's layout node to be measured and drawn again. */
    public static void invalidate(ListNodeBase node) {
        node.invalidate();
    }
}
