package unnamed;

/** White-space normalising with pooled builders (jsoup's internal StringUtil). */
public final class WhitespaceUtil {
    private WhitespaceUtil() {
    }

    public static StringBuilder borrowBuilder() {
        return org.jsoup.internal.StringUtil.borrowBuilder();
    }

    /** Appends text with each run of white space as one space; stripLeading drops a leading run. */
    public static void appendNormalised(String text, StringBuilder builder, boolean stripLeading) {
        org.jsoup.internal.StringUtil.appendNormalisedWhitespace(builder, text, stripLeading);
    }

    public static String releaseBuilder(StringBuilder builder) {
        return org.jsoup.internal.StringUtil.releaseBuilder(builder);
    }
}
