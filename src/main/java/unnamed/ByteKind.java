package unnamed;

/** A constant the scheduler file holds by its kind (Fsrs's ByteKind constants); it carries only the kind. */
public final class ByteKind {
    public final byte kind;

    public ByteKind(byte kind) {
        this.kind = kind;
    }
}
