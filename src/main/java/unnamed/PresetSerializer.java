package unnamed;

/**
 * The serializer of WordDetail under the name and type that its companion hands out; it passes
 * every call to WordDetailSerializer.
 */
public final class PresetSerializer implements TypeSerializer {
    public static final PresetSerializer instance = new PresetSerializer();

    private PresetSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return WordDetailSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return WordDetailSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WordDetailSerializer.INSTANCE.serialize(encoder, value);
    }
}
