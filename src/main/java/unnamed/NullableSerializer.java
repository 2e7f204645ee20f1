package unnamed;

/**
 * Lets a serializer's value be null: null is written as the format's null, anything else through
 * the wrapped serializer. The nullable() helpers hand it out under every serializer type that
 * their callers hold it as.
 */
public final class NullableSerializer implements Codec, TypeSerializer, ValueSerializer {
    public final SerializationStrategyAndLoader serializer;
    private final SerialDescriptor descriptor;

    public NullableSerializer(SerializationStrategyAndLoader serializer) {
        this.serializer = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(serializer) : decoder.decodeNull();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullableSerializer && serializer.equals(((NullableSerializer) other).serializer);
    }

    @Override
    public int hashCode() {
        return serializer.hashCode();
    }

    /**
     * Wraps a serializer once: one that already takes null is returned as it is.
     */
    public static NullableSerializer of(SerializationStrategyAndLoader serializer) {
        return serializer instanceof NullableSerializer ? (NullableSerializer) serializer : new NullableSerializer(serializer);
    }
}
