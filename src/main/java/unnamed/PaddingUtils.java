package unnamed;

/** Padding modifiers under the names the review end sheet calls them by; see Layouts. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    /** Horizontal and vertical padding in dp; set mask bits (1 horizontal, 2 vertical) leave a side at 0. */
    public static ComposeModifier symmetric(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return Layouts.paddingHVDefault(modifier, horizontal, vertical, mask);
    }

    /** Padding of the four sides in dp; set mask bits (1 start, 2 top, 4 end, 8 bottom) leave a side at 0. */
    public static ComposeModifier sides(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return Layouts.paddingAll4Default(modifier, start, top, end, bottom, mask);
    }
}
