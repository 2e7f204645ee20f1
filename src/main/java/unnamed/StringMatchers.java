package unnamed;

/** String tests under the name the server settings call them by (others add beside). */
public final class StringMatchers {
    private StringMatchers() {
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ed3.R(text, prefix, ignoreCase);
    }
}
