package unnamed;

/** String resources read in composition, under the name the settings and home screens use. */
public final class SearchStrings {
    private SearchStrings() {
    }

    public static String stringResource(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return CursorUtil.pluralStringResource(id, count, args, composer);
    }
}
