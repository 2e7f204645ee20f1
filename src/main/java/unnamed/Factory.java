package unnamed;

/**
 * One-argument functions picked by kind, as the files make them with {@code new Factory((byte) k)}
 * (Fsrs holds kind 10; PackUtils sorts by kinds 16-23). A kind's body is written beside its first
 * caller that runs it.
 */
public final class Factory implements Invokable {
    public final byte kind;

    public Factory(byte kind) {
        this.kind = kind;
    }

    /** The kind's value without an argument (OffsetHolder's lazy size). */
    public Object create() {
        return invoke(null);
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            // PackUtils: a digest byte as two hex digits, then the sort keys of the fingerprint's
            // segments (start, length, word) and marks (start, length, word, note).
            case 16:
                return String.format("%02x", (Byte) value);
            case 17:
                return ((WordSegment) value).start;
            case 18:
                return ((WordSegment) value).length;
            case 19:
                return ((WordSegment) value).word;
            case 20:
                return ((SerializedMark) value).start;
            case 21:
                return ((SerializedMark) value).length;
            case 22:
                return ((SerializedMark) value).word;
            case 23:
                return ((SerializedMark) value).note;
            default:
                break;
        }
        throw new IllegalStateException("Factory has no body for kind " + this.kind);
    }
}
