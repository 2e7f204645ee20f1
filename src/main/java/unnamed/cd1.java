package unnamed;

/** Helpers that the program reaches under this short name: Kotlin's Intrinsics among them. */
public final class cd1 {
    private cd1() {
    }

    /** Whether two values are equal, either being null (Kotlin's ==). */
    public static boolean K(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void g0(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    // ---- padding modifiers as the j21 files call them (set mask bits leave a side at 0) ----

    public static ComposeModifier d0(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, mask);
    }

    public static ComposeModifier c0(Modifier2 modifier, float start, float top, float end, float bottom) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, 0);
    }

    public static ComposeModifier b0(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, mask);
    }

    public static ComposeModifier a0(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, 0);
    }

    /** Draws the block behind the content (drawBehind). */
    public static ComposeModifier S(Modifier2 modifier, UnaryFunction onDraw) {
        return DrawModifiers.drawBehind(modifier, onDraw);
    }

    /** Padding of the four sides by a padding value. */
    public static ComposeModifier Y(Modifier2 modifier, ContentPadding padding) {
        return ObjectsUtil.paddingFrom(modifier, padding);
    }

    public static ComposeModifier Z(Modifier2 modifier, float all) {
        return PaddingUtil.paddingSides(modifier, all, all, all, all, 0);
    }

    /** Draws with onDraw, which draws the content itself by calling finish on the scope (drawWithContent). */
    public static ComposeModifier V(Modifier2 modifier, UnaryFunction onDraw) {
        return DrawModifiers.drawWithContent(modifier, onDraw);
    }
}
