package unnamed;

/** Text replacement (Kotlin's String.replace) under the short name TextTemplates calls it by. */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String S(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue);
    }
}
