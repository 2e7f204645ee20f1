package unnamed;

/** Text helpers (Kotlin's StringsKt) under the short name TextTemplates calls them by. */
public final class StringFunctions {
    private StringFunctions() {
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence y0(String text) {
        return StringHelpers.trim(text);
    }

    /** The text before the first delimiter, or all of it when there is none. */
    public static String v0(String text, String delimiter) {
        return TextUtil.substringBefore(text, delimiter);
    }
}
