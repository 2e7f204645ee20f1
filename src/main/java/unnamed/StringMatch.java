package unnamed;

/** Prefix tests (Kotlin's startsWith with ignoreCase) under the name their callers use. */
public final class StringMatch {
    private StringMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
