package unnamed;

/**
 * A marked range of a context sentence: its start and length, its kind, and the phrase and word
 * collection it belongs to (null when none).
 */
public final class TextSpan extends SpanRange {
    public final SpanKind kind;
    public final String phraseId;
    public final String collectionId;
    /**
     * The group a phrase token belongs to: its word collection (a phrase's spans are linked to
     * their collection by this id), so the tokens of one phrase are underlined together.
     */
    public final String groupId;

    public TextSpan(int start, int length, SpanKind kind, String phraseId, String collectionId) {
        super(start, length);
        this.kind = kind;
        this.phraseId = phraseId;
        this.collectionId = collectionId;
        this.groupId = collectionId;
    }

    public TextSpan(int start, int length) {
        this(start, length, SpanKind.Word, null, null);
    }

    /** A word range of an id (the mask leaves the collection at its default, none). */
    public TextSpan(int start, int length, String phraseId, int mask) {
        this(start, length, SpanKind.Word, phraseId, null);
    }

    /** The end under the property name Kotlin callers read (range.end). */
    public int getEnd() {
        return end();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextSpan)) {
            return false;
        }
        TextSpan span = (TextSpan) other;
        return span.start == this.start && span.length == this.length && span.kind == this.kind && ObjectsUtil.areEqual(span.phraseId, this.phraseId)
                && ObjectsUtil.areEqual(span.collectionId, this.collectionId);
    }

    @Override
    public int hashCode() {
        int result = this.start * 31 + this.length;
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + (this.phraseId != null ? this.phraseId.hashCode() : 0);
        return result * 31 + (this.collectionId != null ? this.collectionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TextSpan(start=" + this.start + ", length=" + this.length + ", kind=" + this.kind + ", phraseId=" + this.phraseId + ", collectionId="
                + this.collectionId + ")";
    }
}
