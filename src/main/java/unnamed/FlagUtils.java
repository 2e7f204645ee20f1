package unnamed;

/** The changed flags a restart block passes on; see Composer.updateChangedFlags. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }
}
