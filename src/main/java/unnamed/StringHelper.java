package unnamed;

/** String helpers under the name the paragraph player calls them by (see StringUtil). Others add beside. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The first n characters (all of a shorter text). */
    public static String take(String text, int n) {
        return StringUtil.take(text, n);
    }
}
