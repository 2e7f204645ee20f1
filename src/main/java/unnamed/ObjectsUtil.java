package unnamed;

/**
 * Static helpers that several parts of the program call under this one name: null-safe equality.
 * Members for other callers are added beside them.
 */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /** areEqual under the name the word detail's definition list calls it by. */
    public static boolean K(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Null-safe equals: two nulls are equal, a null and a value are not. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The same as areEqual. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    /** The same as areEqual. */
    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    /** The same as areEqual. */
    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Horizontal and vertical padding in dp. */
    public static ComposeModifier paddingSymmetric(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, 0);
    }

    /** The same padding on every side in dp. */
    public static ComposeModifier paddingAll(Modifier2 modifier, float all) {
        return PaddingUtil.paddingSides(modifier, all, all, all, all, 0);
    }

    /** Padding of the four sides by a padding value (a scaffold's content padding). */
    public static ComposeModifier paddingFrom(Modifier2 modifier, ContentPadding padding) {
        return PaddingUtil.paddingSides(modifier, padding.calculateStartPadding(), padding.calculateTopPadding(), padding.calculateEndPadding(),
                padding.calculateBottomPadding(), 0);
    }

    /** Padding of the four sides in dp; set bits of mask leave a side at 0 (bits in parameter order). */
    public static ComposeModifier paddingEdges(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, mask);
    }

    /** Padding of the four sides in dp. */
    public static ComposeModifier paddingEach(Modifier2 modifier, float start, float top, float end, float bottom) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, 0);
    }

    /** Horizontal and vertical padding in dp; set bits of mask leave that pair at 0. */
    public static ComposeModifier paddingSymmetricDefault(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, mask);
    }

    /** Horizontal and vertical padding in dp. */
    public static ComposeModifier paddingHV(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, 0);
    }

    /** The same padding on every side in dp. */
    public static ComposeModifier padding(Modifier2 modifier, float all) {
        return PaddingUtil.paddingSides(modifier, all, all, all, all, 0);
    }

    /** Horizontal and vertical padding in dp (the topic card's badge). */
    public static ComposeModifier padding(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, 0);
    }

    /** Horizontal and vertical padding in dp; set bits of mask leave that pair at 0. */
    public static ComposeModifier paddingSymmetric(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, mask);
    }

    /** Integer.compare under the name KindComparator calls. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** The modifier followed by a block that draws the content itself (DrawScope.finish) and what it adds around it. */
    public static ComposeModifier onLayout(Modifier2 modifier, final ValueConsumer draw) {
        return DrawModifiers.drawWithContent(modifier, new Invokable() {
            @Override
            public Object invoke(Object scope) {
                return draw.accept(scope);
            }
        });
    }

    /** The modifier followed by a block that draws behind the content. */
    public static ComposeModifier drawBehindWith(Modifier2 modifier, final ValueConsumer draw) {
        return DrawModifiers.drawBehind(modifier, new Invokable() {
            @Override
            public Object invoke(Object scope) {
                return draw.accept(scope);
            }
        });
    }

    /**
     * The modifier with a stylus pointer handler. The host dispatches no stylus events, so the
     * handler would never run and the modifier stays as it is.
     */
    public static Modifier2 applyHandler(Modifier2 modifier, ValueConsumer handler) {
        return modifier;
    }

    /** paddingEdges under the name the export button's progress indicator calls (same mask bits). */
    public static ComposeModifier paddingSides(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Long.compare under the name CalendarDate calls. */
    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
