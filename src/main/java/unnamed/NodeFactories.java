package unnamed;

/** The factory of layout nodes under the names the screens pass it to createNode by; see ComposeUiNode. */
public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = ComposeUiNode.CONSTRUCTOR;
    public static final NodeFactory layoutNode = LAYOUT_NODE;
    public static final NodeFactory layoutNodeFactory = LAYOUT_NODE;

    private NodeFactories() {
    }
}
