package unnamed;

/** Shared text helpers under the name some files call them by ({@link SyncExplanation}). */
public final class Common {
    private Common() {
    }

    /** The value's text between prefix and suffix, as {@link FormatUtils#format} makes it. */
    public static String concatParts(String prefix, Object value, String suffix) {
        return FormatUtils.format(prefix, value, suffix);
    }
}
