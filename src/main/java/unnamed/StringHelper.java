package unnamed;

/** String helpers under the name the paragraph player calls them by (see StringUtil). Others add beside. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The first n characters (all of a shorter text). */
    public static String take(String text, int n) {
        return StringUtil.take(text, n);
    }

    /** The index of the last occurrence of ch in text, or -1 (Kotlin's lastIndexOf(Char)). */
    public static int lastIndexOf(String text, char ch) {
        return text.lastIndexOf(ch);
    }
}
