package unnamed;

/** Kotlin's text checks under the name some files call them by. Others add beside. */
public final class TextChecks {
    private TextChecks() {
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
