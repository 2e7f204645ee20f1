package unnamed;

/** String helpers under the name the export task calls them by (Kotlin's kotlin.text.StringsKt). */
public final class StringsKt {
    private StringsKt() {
    }

    /** The text with every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
