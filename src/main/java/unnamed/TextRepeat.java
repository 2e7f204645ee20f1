package unnamed;

/** Text repetition under the name the export tiles call it by (Kotlin's repeat). */
public final class TextRepeat {
    private TextRepeat() {
    }

    /** The text n times over; a negative n is an error. */
    public static String repeat(CharSequence text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + '.');
        }
        StringBuilder repeated = new StringBuilder(text.length() * n);
        for (int i = 0; i < n; i++) {
            repeated.append(text);
        }
        return repeated.toString();
    }
}
