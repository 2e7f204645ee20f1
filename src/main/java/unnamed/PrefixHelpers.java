package unnamed;

/** Prefix checks (Kotlin's startsWith with ignoreCase) under the name the source links use. */
public final class PrefixHelpers {
    private PrefixHelpers() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }
}
