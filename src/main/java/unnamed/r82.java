package unnamed;

/** The spacer composable as the j21/p71 files call it; see Spacers. */
public final class r82 {
    private r82() {
    }

    public static void b(Composer composer, Modifier2 modifier) {
        Spacers.spacer(composer, modifier);
    }
}
