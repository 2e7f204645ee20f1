package unnamed;

/**
 * A range of text by its start offset and length (serial name
 * app.ciji.domain.occurrence.TextRange), as the word editor marks the word in its sentence.
 * Static helpers that other parts call under this name are added beside it.
 */
@Serializable
public class TextRange {
    /** Colour helpers read under this name: the unspecified colour, black, and a colour with another alpha. */
    public static final long EMPTY = LongWrapper.NONE;
    public static final long BLACK = ColorValue.BLACK;

    public final int start;
    public final int length;
    /** The start under the short name the word card's drawing reads it by ({@link #a()} is the end). */
    public final int a;

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public TextRange(int start, int length) {
        this.start = start;
        this.length = length;
        this.a = start;
    }

    /**
     * The decoding constructor that TextRangeSerializer calls: bit 0 of seen marks start as read,
     * bit 1 length; both are required.
     */
    public TextRange(int seen, int start, int length) {
        if ((seen & 3) != 3) {
            SerializationErrors.throwMissingFields(seen, 3, TextRangeSerializer.INSTANCE.getDescriptor());
        }
        this.start = start;
        this.length = length;
        this.a = start;
    }

    /** The offset just past the range. */
    public int end() {
        return this.start + this.length;
    }

    /** end() under the short name the word card's drawing calls it by. */
    public int a() {
        return end();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TextRange && ((TextRange) obj).start == start && ((TextRange) obj).length == length;
    }

    @Override
    public int hashCode() {
        return start * 31 + length;
    }

    @Override
    public String toString() {
        return "TextRange(start=" + start + ", length=" + length + ")";
    }

    /** Whether two packed colours are the same (Shadow's colour). */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
