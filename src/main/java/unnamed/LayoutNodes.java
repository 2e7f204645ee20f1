package unnamed;

/** The layout node constructor under the names some screens read; see ComposeUiNode. */
public final class LayoutNodes {
    public static final NodeConstructor CONSTRUCTOR = ComposeUiNode.CONSTRUCTOR;
    public static final NodeConstructor nodeConstructor = CONSTRUCTOR;

    private LayoutNodes() {
    }
}
