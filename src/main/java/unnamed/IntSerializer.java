/*
 * Serializes Int values: the descriptor declares the primitive kotlin.Int of kind INT, decoding
 * boxes the decoder's int, and encoding narrows the given Number to int.
 */
package unnamed;

/**
 * Writes a Int as the format's INT primitive (kotlin.Int).
 */
public class IntSerializer implements Codec, TypeSerializer, ValueSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * One descriptor is shared by every instance, subclasses included, since getDescriptor is
     * final.
     */
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT);

    protected IntSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Accepts any Number, so a Long 300L is written as 300.
        encoder.encodeInt(((Number) value).intValue());
    }
}
