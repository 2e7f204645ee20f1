package unnamed;

/** Padding modifiers in dp. Set bits of mask leave a side at 0 (bits in parameter order). */
public final class PaddingUtil {
    private PaddingUtil() {
    }

    public static ComposeModifier paddingSides(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom, true));
    }

    /** horizontal on the start and end, vertical on the top and bottom. */
    public static ComposeModifier paddingHorizontal(Modifier2 modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return modifier.then(new PaddingElement(h, v, h, v, true));
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return cd1.K(first, second);
    }

    /** Padding of horizontal dp at the start and end and vertical dp at the top and bottom. */
    public static ComposeModifier paddingXY(Modifier2 modifier, float horizontal, float vertical) {
        return paddingHorizontal(modifier, horizontal, vertical, 0);
    }
}
