package unnamed;

/** The spacer composable as the j21/p71 files call it; see Spacers. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void c(Composer composer, Modifier2 modifier) {
        Spacers.spacer(composer, modifier);
    }
}
