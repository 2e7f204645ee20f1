package unnamed;

/** The empty box composable under the name some screens call it by; see BoxLayouts.box. */
public final class BoxContent {
    private BoxContent() {
    }

    public static void layout(Modifier2 modifier, Composer composer, int changed) {
        BoxLayouts.box(modifier, composer, changed);
    }
}
