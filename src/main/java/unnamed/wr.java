package unnamed;

/** The divider under the short name the pack page menu calls it by. */
public final class wr {
    private wr() {
    }

    /** A horizontal divider (see {@link dt#l}); bit 0 of defaults leaves the modifier out. */
    public static void h(Modifier2 modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        dt.l(modifier, thickness, color, composer, changed, defaults);
    }
}
