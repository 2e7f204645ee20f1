package unnamed;

/**
 * One-argument blocks picked by kind. Kind 17 is the topic preview's graphics-layer block: it
 * keeps the layer's defaults (the fade that the preview draws makes its own offscreen layer,
 * see FlagConsumer).
 */
public final class TaggedConsumer implements ValueConsumer {
    public final byte kind;

    public TaggedConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object layer) {
        return Unit.INSTANCE;
    }
}
