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
    public static final HorizontalBias CENTER_WIDTH = CENTER_HORIZONTALLY;
    public static final VerticalBias TOP = new VerticalBias(-1f);
    public static final VerticalBias CENTER_VERTICALLY = new VerticalBias(0f);

    private Layouts() {
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return cd1.K(first, second);
    }

    /** Padding of the four sides in dp; set mask bits (1 start, 2 top, 4 end, 8 bottom) leave a side at 0. */
    public static ComposeModifier paddingAll4Default(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, mask);
    }

    /** Padding of the four sides in dp. */
    public static ComposeModifier paddingAll4(Modifier2 modifier, float start, float top, float end, float bottom) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, 0);
    }

    /** Horizontal and vertical padding in dp. */
    public static ComposeModifier paddingHV(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, 0);
    }

    /** Horizontal and vertical padding; set mask bits (1 horizontal, 2 vertical) leave a side at 0. */
    public static ComposeModifier paddingHVDefault(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, mask);
    }

    /** Paddings of four sides as a value; set mask bits (1 start, 2 top, 4 end, 8 bottom) leave a side at 0. */
    public static PaddingValues paddingValuesDefault(float start, float top, float end, float bottom, int mask) {
        return new PaddingValues((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
