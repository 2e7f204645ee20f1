package unnamed;

/**
 * One-argument blocks by kind. Kind 4 is the scan overlay's layer block: the layer takes the scan
 * band's fade (value, an Action answering a float) as its alpha.
 */
public final class SingleArgLambda implements ValueConsumer {
    public final Object value;
    public final byte kind;

    public SingleArgLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object accept(Object layer) {
        ((LayerScope) layer).setAlpha(((Number) ((Action) this.value).invoke()).floatValue());
        return Unit.INSTANCE;
    }
}
