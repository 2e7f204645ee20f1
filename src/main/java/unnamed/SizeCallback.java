package unnamed;

/** Keeps a node's last measured size (kind 0: a picked mark's row, for scrolling it into view). */
public final class SizeCallback implements ValueConsumer {
    public final MutableValue size;
    public final byte kind;

    public SizeCallback(MutableValue size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object accept(Object packed) {
        this.size.setValue(new PixelSize(((Long) packed).longValue()));
        return Unit.INSTANCE;
    }
}
