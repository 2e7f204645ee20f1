package unnamed;

import java.util.List;

/**
 * A mark as the pack fingerprint writes it: trimmed word and note, and its sorted segments.
 */
public final class SerializedMark {
    public final int start;
    public final int length;
    public final String word;
    public final String note;
    public final List segments;

    public SerializedMark(int start, int length, String word, String note, List segments) {
        this.start = start;
        this.length = length;
        this.word = word;
        this.note = note;
        this.segments = segments;
    }
}
