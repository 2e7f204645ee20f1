package unnamed;

/** The layout node's setters under the names some screens read them by; see ComposeUiNode. */
public final class UiNodeProperties {
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter SET_MEASURE_POLICY = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter SET_LOCAL_MAP = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter SET_KEY_HASH = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    /** Run on the node after its properties. */
    public static final ComposeUiNode.Setter CHECK_NODE = ComposeUiNode.APPLY;
    public static final ChipShape CENTER = Layouts.CENTER;

    private UiNodeProperties() {
    }
}
