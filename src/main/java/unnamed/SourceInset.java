package unnamed;

/** Padding modifiers under the names the source sheet calls them by (see Layouts), and the missing-segment marker. */
public final class SourceInset {
    /** Stands in a segment slot that holds no segment (PcmUtil.asSegment, isSegmentMissing). */
    public static final Object MISSING = new Object();

    private SourceInset() {
    }

    /** Padding of the four sides in dp; set mask bits (1 start, 2 top, 4 end, 8 bottom) leave a side at 0. */
    public static ComposeModifier paddingEdges(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return Layouts.paddingAll4Default(modifier, start, top, end, bottom, mask);
    }

    /** Horizontal and vertical padding in dp. */
    public static ComposeModifier paddingAxes(Modifier2 modifier, float horizontal, float vertical) {
        return Layouts.paddingHV(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding; set mask bits (1 horizontal, 2 vertical) leave a side at 0. */
    public static ComposeModifier paddingAxesDefault(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return Layouts.paddingHVDefault(modifier, horizontal, vertical, mask);
    }
}
