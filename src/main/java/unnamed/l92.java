package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the database one; members for other callers are added beside it.
 */
public final class l92 {
    private l92() {
    }

    /** The index of the named result column; a missing column is an error. */
    public static int x(Statement statement, String name) {
        return CursorColumns.getColumnIndexOrThrow(statement, name);
    }

    /** A string resource read in a composable (p71 files); see CursorUtil.stringResource. */
    public static String U(int id, Composer composer) {
        return CursorUtil.stringResource(id, composer);
    }

    /** A formatted string resource read in a composable (p71 files). */
    public static String V(int id, Object[] args, Composer composer) {
        return CursorUtil.stringResource(id, args, composer);
    }

    /** The first match at or after from (Kotlin's Regex.find), or null (TextTemplates.baseUrlOf). */
    public static RegexMatchResult w(java.util.regex.Matcher matcher, int from, String input) {
        return matcher.find(from) ? new RegexMatchResult(matcher) : null;
    }
}
