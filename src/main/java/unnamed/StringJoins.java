package unnamed;

/** String joining and closing helpers under the name the database and text helpers call them by. */
public final class StringJoins {
    private StringJoins() {
    }

    /** The parts' strings one after another. */
    public static String join(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** The text followed by the number. */
    public static String joinInt(String text, int value) {
        return text + value;
    }

    /** A builder holding prefix, first, middle, second and suffix (a string template's head). */
    public static StringBuilder builderWithInts(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /** Closes closeable (Kotlin's AutoCloseable.close for the resources use closes). */
    public static void closeAny(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
