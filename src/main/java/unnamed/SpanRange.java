package unnamed;

/**
 * A range of a text by its start and length, as TextDateUtils filters them; the marked ranges of
 * context sentences ({@link TextSpan}) are such ranges.
 */
public class SpanRange {
    public final int start;
    public final int length;

    public SpanRange(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int end() {
        return this.start + this.length;
    }
}
