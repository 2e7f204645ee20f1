package unnamed;

/** Size modifiers as the p71 files call them: d fills a fraction of the width, f a height, r a width, n a square size. */
public final class pg3 {
    private pg3() {
    }

    public static ComposeModifier d(Modifier2 modifier, float fraction) {
        return f63.d(modifier, fraction);
    }

    public static ComposeModifier f(Modifier2 modifier, float height) {
        return f63.e(modifier, height);
    }

    public static ComposeModifier r(Modifier2 modifier, float width) {
        return f63.q(modifier, width);
    }

    public static ComposeModifier n(Modifier2 modifier, float size) {
        return f63.m(modifier, size);
    }
}
