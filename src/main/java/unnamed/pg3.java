package unnamed;

/** Size modifiers as the p71 files call them: d fills a fraction of the width, f a height, r a width, n a square size. */
public final class pg3 {
    private pg3() {
    }

    public static ComposeModifier d(Modifier2 modifier, float fraction) {
        return SizeKt.d(modifier, fraction);
    }

    public static ComposeModifier f(Modifier2 modifier, float height) {
        return SizeKt.e(modifier, height);
    }

    public static ComposeModifier r(Modifier2 modifier, float width) {
        return SizeKt.q(modifier, width);
    }

    public static ComposeModifier n(Modifier2 modifier, float size) {
        return SizeKt.m(modifier, size);
    }
}
