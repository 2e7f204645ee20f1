package unnamed;

/**
 * Padding modifiers as the p71 files call them: D the four sides, B horizontal and vertical (set mask
 * bits leave a side at 0); and k, their settings row.
 */
public final class mi0 {
    private mi0() {
    }

    public static ComposeModifier D(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingUtil.paddingSides(modifier, start, top, end, bottom, mask);
    }

    /** A settings row (title, subtitle, click, colour, trailing) as the p71 files call it: ComposeScreensKt.SettingsItem. */
    public static void k(String title, Modifier2 modifier, String subtitle, Action onClick, long color, ComposableLambda trailing,
            Composer composer, int changed, int defaults) {
        ComposeScreensKt.SettingsItem(title, modifier, subtitle, onClick, color, trailing, composer, changed, defaults);
    }

    /** The same padding on all four sides. */
    public static ComposeModifier z(Modifier2 modifier, float all) {
        return PaddingUtil.paddingSides(modifier, all, all, all, all, 0);
    }

    public static ComposeModifier B(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return PaddingUtil.paddingHorizontal(modifier, horizontal, vertical, mask);
    }
}
