package unnamed;

/** Size modifiers under the name the topic screens call them by (see SizeModifiers). */
public final class Sizing {
    /** The whole of the incoming size. */
    public static final FillElement fillSize = SizeModifiers.FILL_MAX_SIZE;

    private Sizing() {
    }

    public static ComposeModifier fillMaxWidth(Modifier2 modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static ComposeModifier height(Modifier2 modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static ComposeModifier width(Modifier2 modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** Height between min and max dp; set bits of mask leave min (bit 0) or max (bit 1) unbounded. */
    public static ComposeModifier heightIn(Modifier2 modifier, float min, float max, int mask) {
        return SizeModifiers.heightIn(modifier, min, max, mask);
    }
}
