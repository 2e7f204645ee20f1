package unnamed;

/**
 * The semantics block of a topic management row (kind 0: its topic and whether it is selected).
 * The host serves no semantics tree (see Semantics2), so nothing runs it and it sets nothing.
 */
public final class RowSemantics implements ValueConsumer {
    public final ManagedTopic item;
    public final byte kind;

    public RowSemantics(ManagedTopic item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object accept(Object properties) {
        return Unit.INSTANCE;
    }
}
