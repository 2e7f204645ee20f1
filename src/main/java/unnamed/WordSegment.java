package unnamed;

/**
 * A trimmed part of a mark as the pack fingerprint writes it ("s", "l", "w").
 */
public final class WordSegment {
    public final int start;
    public final int length;
    public final String word;

    public WordSegment(int start, int length, String word) {
        this.start = start;
        this.length = length;
        this.word = word;
    }
}
