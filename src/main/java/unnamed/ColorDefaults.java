package unnamed;

/**
 * The colour companion's value under the name Quad reads before it compares or hashes its
 * values (as ColorConstants.SEED); nothing uses the value.
 */
public final class ColorDefaults {
    public static final int code = 0;

    private ColorDefaults() {
    }
}
