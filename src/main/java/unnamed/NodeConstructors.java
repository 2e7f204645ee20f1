package unnamed;

/** The layout node constructor under the names some screens read it by; see ComposeUiNode. */
public final class NodeConstructors {
    public static final NodeConstructor CONSTRUCTOR = ComposeUiNode.CONSTRUCTOR;
    public static final NodeConstructor layoutNode = ComposeUiNode.CONSTRUCTOR;
    public static final NodeConstructor LAYOUT_NODE = ComposeUiNode.CONSTRUCTOR;

    private NodeConstructors() {
    }
}
