package unnamed;

/**
 * A supplier picked by kind. Kind 5 answers the audio engine's current track, the one held in the
 * shared holder, or null when none is open.
 */
public final class TrackSupplier implements Action {
    public final Object source;
    public final byte kind;

    public TrackSupplier(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 5:
                return ((ValueHolder3) this.source).value;
            default:
                throw new IllegalStateException("TrackSupplier has no body for kind " + this.kind);
        }
    }
}
