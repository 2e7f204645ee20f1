package unnamed;

/** String helpers under the name the export task calls them by (Kotlin's kotlin.text.StringsKt). */
public final class StringsKt {
    private StringsKt() {
    }

    /** The text with every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether the text holds other (Kotlin's contains(other, ignoreCase)). */
    public static boolean R(String text, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(other);
        }
        return text.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT));
    }

    /** {@link #R} under the name Dispatcher2 kind 13 calls. */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return R(text, other, ignoreCase);
    }

    /** The text as a long, or null when it is not a valid one (DataRecordParser). */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
