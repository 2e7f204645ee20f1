package unnamed;

/** The spacer composable: an empty node that takes the size its modifier gives it. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier2 modifier) {
        dt.leaf(modifier, composer);
    }
}
