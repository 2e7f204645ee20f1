package unnamed;

/** String building under the name the files call it by (Kotlin's string templates and toString bodies). */
public final class StringConcat {
    private StringConcat() {
    }

    /** The parts' strings, one after another. */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    /** The builder's text followed by the parts' strings. */
    public static String finish(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
