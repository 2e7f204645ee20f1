package unnamed;

/**
 * Functions picked by kind. Kind 29 is the key of a featured quick-action preset in the quick
 * action sheet's lazy list, given its index and the preset: the preset's id. Kind 17 is the layout
 * defaults' spec object, which nothing calls.
 */
public final class FactoryLambda implements Function2 {
    private final byte kind;

    public FactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object item) {
        switch (this.kind) {
            case 29:
                return ((QuickActionEntity) item).id;
            default:
                throw new IllegalStateException("FactoryLambda kind " + this.kind);
        }
    }
}
