package unnamed;

/** A constant the scheduler file holds by its kind (Fsrs's IntKind constants); it carries only the kind. */
public final class IntKind {
    public final int kind;

    public IntKind(int kind) {
        this.kind = kind;
    }
}
