package unnamed;

/** Span helpers of the mark editor. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * The span to put in place of a moved boundary: span itself when it is not empty and lies
     * inside text, else null (the caller then keeps the old range).
     */
    public static TextSpan replaceSpan(String text, TextSpan span) {
        if (span.length <= 0 || span.start < 0 || span.end() > text.length()) {
            return null;
        }
        return span;
    }
}
