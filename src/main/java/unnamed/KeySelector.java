package unnamed;

/**
 * An int key of an item, by kind: 19 is where a phrase part (WordCollectionPhrase) starts in its
 * sentence, the order in which the Home feed lays a phrase's parts out.
 */
public final class KeySelector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    public int select(Object item) {
        switch (this.kind) {
            case 19:
                return ((WordCollectionPhrase) item).start;
            default:
                throw new IllegalStateException("KeySelector kind " + this.kind);
        }
    }

    @Override
    public Object invoke(Object item) {
        return select(item);
    }
}
