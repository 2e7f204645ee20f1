package unnamed;

/**
 * An int key of an item, by kind: 19 and 20 where a phrase part (WordCollectionPhrase) starts in
 * its sentence, the order in which the Home feed and the search lay a phrase's parts out; 21 a
 * definition's stored order, a missing order first (the search's definitions, as the store reads
 * them).
 */
public class KeySelector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    public int select(Object item) {
        switch (this.kind) {
            case 19:
            case 20:
                return ((WordCollectionPhrase) item).start;
            case 21: {
                Long order = ((WordDefinitionEntity) item).order;
                return order == null ? Integer.MIN_VALUE : (int) (long) order;
            }
            default:
                throw new IllegalStateException("KeySelector kind " + this.kind);
        }
    }

    @Override
    public Object invoke(Object item) {
        return select(item);
    }
}
