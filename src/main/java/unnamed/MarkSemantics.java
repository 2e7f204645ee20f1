package unnamed;

/**
 * The accessibility properties of a picked mark's row (kind 0): an "unmark" action with its
 * label. The plain renderer keeps no semantics tree, so there is nothing to set.
 */
public final class MarkSemantics implements ValueConsumer {
    public final String label;
    public final Action onUnmark;
    public final byte kind;

    public MarkSemantics(String label, Action onUnmark, byte kind) {
        this.label = label;
        this.onUnmark = onUnmark;
        this.kind = kind;
    }

    @Override
    public Object accept(Object properties) {
        return Unit.INSTANCE;
    }
}
