package unnamed;

/** String resources read in composition, under the name the developer settings and review hint use. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    /** The same read under the name the date picker's month buttons use. */
    public static String get(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }
}
