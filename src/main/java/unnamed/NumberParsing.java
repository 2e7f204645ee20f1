package unnamed;

/** Number parsing as Kotlin's toIntOrNull: null for null or text that is no decimal int. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }
}
