package unnamed;

/** Text helpers under a short name: {@code L(text)} is the number the text writes, or null (Kotlin's toDoubleOrNull). */
public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double L(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
