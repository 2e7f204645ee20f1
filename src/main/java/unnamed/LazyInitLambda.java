package unnamed;

/**
 * Builds, on first use, a serializer that a model keeps behind a lazy value: 26 and 27 the
 * lists of definition ids and phrase ids of a saved word (WordCollectionData).
 */
public final class LazyInitLambda implements Action {
    public final byte id;

    public LazyInitLambda(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 26:
            case 27:
                return new FontTaskScope(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No value for id " + id);
        }
    }
}
