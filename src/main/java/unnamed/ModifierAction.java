package unnamed;

/** Placement blocks of layout modifiers, by kind: 12 places the measured child at the top left. */
public final class ModifierAction implements ValueConsumer {
    public final Object target;
    public final byte kind;

    public ModifierAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object accept(Object scope) {
        ((PlacementTarget) scope).place((Brush) this.target, 0, 0);
        return Unit.INSTANCE;
    }
}
