package unnamed;

import java.util.Map;

/**
 * One-argument functions picked by kind: kind 2 writes one entry of a map as text for its
 * toString (key=value, "(this Map)" where the map holds itself); kind 28 is a card section's
 * semantics block (DashedDividers), which only a host serving semantics would run.
 */
public final class FontFactory implements Invokable, ValueConsumer {
    public final Object owner;
    public final byte kind;

    public FontFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        if (this.kind == 2) {
            Map.Entry entry = (Map.Entry) value;
            return text(entry.getKey()) + "=" + text(entry.getValue());
        }
        // Kind 28: the host serves no semantics tree (see Semantics2), so there is nothing to set.
        return Unit.INSTANCE;
    }

    private String text(Object value) {
        return value == this.owner ? "(this Map)" : String.valueOf(value);
    }

    @Override
    public Object invoke(Object value) {
        return accept(value);
    }

    @Override
    public Object apply(Object value) {
        return accept(value);
    }
}
