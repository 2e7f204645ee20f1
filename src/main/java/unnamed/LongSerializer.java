/*
 * A stateless serializer that maps a Long to and from the format's LONG primitive. The shared
 * INSTANCE and every subclass use one descriptor named kotlin.Long.
 */
package unnamed;

/**
 * Writes a Long as the format's LONG primitive (kotlin.Long).
 */
public class LongSerializer implements Codec, TypeSerializer, ValueSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG);

    /**
     * Protected rather than private so that LongType can extend it.
     */
    protected LongSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is narrowed by longValue, so an Integer or Double is also written as a long.
        encoder.encodeLong(((Number) value).longValue());
    }
}
