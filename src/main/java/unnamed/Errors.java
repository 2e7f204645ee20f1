package unnamed;

/** The program's failures and message builders under this name (Kotlin's error(), check() and string templates). */
public final class Errors {
    private Errors() {
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the message followed by the value, as in "no event down from $state". */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A string builder holding the parts in order (a string template under construction). */
    public static StringBuilder startBuilder(Object... parts) {
        return appendParts(new StringBuilder(), parts);
    }

    /** Appends the parts in order and answers the builder. */
    public static StringBuilder appendParts(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
