package unnamed;

/** A value computed on demand; kind 2 is a ProgressState's current offset. */
public final class ComputeLambda implements Action {
    public final Object owner;
    public final byte kind;

    public ComputeLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return ((ProgressState) this.owner).currentOffset();
            default:
                throw new IllegalStateException("ComputeLambda kind " + this.kind);
        }
    }
}
