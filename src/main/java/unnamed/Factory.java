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
        throw new IllegalStateException("Factory has no body for kind " + this.kind);
    }
}
