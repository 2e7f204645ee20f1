/*
 * Shares one default spec object and one packed default constraints value, both created once when
 * the class loads.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final FactoryLambda defaultSpec = new FactoryLambda((byte) 17);
    public static final long defaultConstraints = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
    /** The alignment lines of a layout that has none. */
    public static final java.util.Map alignmentLines = EmptyMap.INSTANCE;
    /** A flow row's defaults: its items at the top of their line, and the overflow that shows every item. */
    public static final VerticalAlignment DEFAULT_ALIGNMENT = Layouts.TOP;
    public static final LayoutDefaults DEFAULT_OVERFLOW = new LayoutDefaults() {
    };
    /** The layout node's setters and its every-pass step, as the flow row emits its node. */
    public static final ComposeUiNode.Setter SET_MEASURE_POLICY = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter SET_LOCALS = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter SET_COMPOSITE_HASH = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter ON_NODE_INIT = ComposeUiNode.APPLY;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SET_MODIFIER;
}
