package unnamed;

/** Static helpers under this short name; others add theirs beside. */
public final class nu3 {
    private nu3() {
    }

    /** A new mutable state flow holding the value (MutableStateFlow(value)). */
    public static MutableStateFlowImpl e(Object value) {
        return new MutableStateFlowImpl(value);
    }

    /** The plain rectangle shape, as the j21 files read it. */
    public static final RoundedShape g0 = RoundedShape.RECTANGLE;

    /** The scroll position remembered in a composition; see Scrolling. */
    public static ScrollOffsetState t(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }

    /** The modifier's content scrolling vertically by state; see Scrolling. */
    public static ComposeModifier v(Modifier2 modifier, ScrollOffsetState state, boolean reverse, boolean scrollable) {
        return Scrolling.verticalScroll(modifier, state, reverse, scrollable);
    }

    /** The modifier's content scrolling horizontally by state (mask bits: defaults; it scrolls, not reversed). */
    public static ComposeModifier q(Modifier2 modifier, ScrollOffsetState state, int mask) {
        return Scrolling.horizontalScroll(modifier, state, false, true);
    }
}
