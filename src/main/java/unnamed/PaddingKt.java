package unnamed;

/**
 * The size modifiers under the name several screens call them by (some under one-letter names):
 * heights, widths, sizes, filling the width and the row weight, all in dp (see Sizes).
 */
public final class PaddingKt {
    /** The modifier chains start from. */
    public static final Modifier2 BASE = IdentityModifier.INSTANCE;
    /** Fills the width it is given. */
    public static final FillElement fillWidth = Sizes.fillMaxWidth;
    /** Fills the width and the height it is given. */
    public static final FillElement fillMaxSize = Sizes.fillMaxSize;

    private PaddingKt() {
    }

    public static ComposeModifier height(Modifier2 modifier, float height) {
        return Sizes.height(modifier, height);
    }

    public static ComposeModifier e(Modifier2 modifier, float height) {
        return Sizes.height(modifier, height);
    }

    public static ComposeModifier h(Modifier2 modifier, float height) {
        return Sizes.height(modifier, height);
    }

    public static ComposeModifier width(Modifier2 modifier, float width) {
        return Sizes.width(modifier, width);
    }

    public static ComposeModifier size(Modifier2 modifier, float size) {
        return Sizes.size(modifier, size);
    }

    public static ComposeModifier m(Modifier2 modifier, float size) {
        return Sizes.size(modifier, size);
    }

    public static ComposeModifier fillWidth(Modifier2 modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }

    public static ComposeModifier fillMaxWidth(Modifier2 modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }

    public static ComposeModifier fillMax(Modifier2 modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }

    public static ComposeModifier d(Modifier2 modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }

    /** The share of the row's free width (or the column's free height) that the child takes. */
    public static ComposeModifier weight(Modifier2 modifier, float weight) {
        return modifier.then(new SizeKey(weight, true));
    }

    /** Bit 1 of mask leaves the minimum, bit 2 the maximum unset. */
    public static ComposeModifier heightIn(Modifier2 modifier, float min, float max, int mask) {
        return Sizes.heightIn(modifier, min, max, mask);
    }

    public static ComposeModifier g(Modifier2 modifier, float min, float max, int mask) {
        return Sizes.heightIn(modifier, min, max, mask);
    }

    /** Bit 1 of mask leaves the minimum, bit 2 the maximum unset. */
    public static ComposeModifier widthIn(Modifier2 modifier, float min, float max, int mask) {
        return Sizes.widthInDefault(modifier, min, max, mask);
    }

    /** The same padding on the four sides. */
    public static ComposeModifier padding(Modifier2 modifier, float all) {
        return Layouts.paddingAll4(modifier, all, all, all, all);
    }
}
