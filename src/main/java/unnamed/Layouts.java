package unnamed;

/**
 * What the screens that emit layout nodes through NodeUpdater read: the node setters and the
 * common alignments.
 */
public final class Layouts {
    public static final ComposeUiNode.Setter SET_MEASURE = ComposeUiNode.SET_MEASURE_POLICY;
    public static final ComposeUiNode.Setter SET_LOCALS = ComposeUiNode.SET_LOCAL_MAP;
    public static final ComposeUiNode.Setter SET_HASH = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
    public static final ComposeUiNode.Setter SET_MODIFIER = ComposeUiNode.SET_MODIFIER;
    public static final ComposeUiNode.Setter APPLY = ComposeUiNode.APPLY;

    public static final ChipShape TOP_START = new ChipShape(-1f, -1f);
    public static final ChipShape CENTER = new ChipShape(0f, 0f);
    public static final ChipShape BOTTOM_CENTER = new ChipShape(0f, 1f);
    public static final HorizontalBias START = new HorizontalBias(-1f);
    public static final HorizontalBias CENTER_HORIZONTALLY = new HorizontalBias(0f);
    public static final VerticalBias TOP = new VerticalBias(-1f);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0f);

    private Layouts() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return cd1.K(first, second);
    }
}
