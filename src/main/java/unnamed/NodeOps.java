package unnamed;

/**
 * The layout node's companion (ComposeUiNode.Companion) under the name the add-word card reads
 * before it opens a node; the node setters themselves are ComposeUiNode's (see Fsrs).
 */
public final class NodeOps {
    public static final NodeOps shared = new NodeOps();

    private NodeOps() {
    }
}
