package unnamed;

/** A constant the scheduler file holds by its kind (Fsrs's ModifierKind constants); it carries only the kind. */
public final class ModifierKind {
    public final byte kind;

    public ModifierKind(byte kind) {
        this.kind = kind;
    }
}
