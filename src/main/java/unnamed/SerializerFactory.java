package unnamed;

/**
 * Builds, on first use, a serializer that a model keeps behind a lazy value, one case per id:
 * 3 a list of strings (the ids of linked records), 41 a list of ints (the keys of a sparse
 * array).
 */
public final class SerializerFactory implements Action {
    public final byte id;

    public SerializerFactory(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 3:
                return new FontTaskScope(StringSerializer.INSTANCE);
            case 41:
                return new FontTaskScope(IntSerializer.INSTANCE);
            default:
                throw new IllegalStateException("No serializer for id " + id);
        }
    }
}
