package unnamed;

/**
 * The fill elements and fill modifier VisionSheetContent reads under these names: its root column
 * fills the width; the side-by-side layout's two panes fill their row's height.
 */
public final class ModifierFactories {
    /** The root column's first modifier: the whole width. */
    public static final FillModifier topCenter = SizeModifiers.fillMaxWidth;

    /** Added to each weighted pane of the side-by-side row: the row's whole height. */
    public static final FillModifier center = SizeModifiers.FILL_MAX_HEIGHT;

    private ModifierFactories() {
    }

    /** modifier filling this fraction of the width (SizeModifiers.fillMaxWidth). */
    public static ComposeModifier fillFraction(Modifier2 modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }
}
