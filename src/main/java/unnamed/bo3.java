package unnamed;

/** Text replacement (Kotlin's String.replace) under the short name TextTemplates calls it by. */
public final class bo3 {
    private bo3() {
    }

    /** Every occurrence of oldValue replaced by newValue. */
    public static String S(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue);
    }
}
