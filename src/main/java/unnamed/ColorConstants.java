package unnamed;

/**
 * The colour companion's value under the name ThemeColors reads before it compares or hashes its
 * colours (as TextUtils2.SEED); nothing uses the value.
 */
public final class ColorConstants {
    public static final int SEED = 0;

    private ColorConstants() {
    }
}
