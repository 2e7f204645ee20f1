/*
 * Encodes and decodes doubles through the Encoder and Decoder primitives, describing them with one
 * static descriptor that every instance, subclasses included, shares.
 */
package unnamed;

/**
 * Writes a Double as the format's DOUBLE primitive (kotlin.Double).
 */
public class DoubleSerializer implements Codec, TypeSerializer, ValueSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    protected DoubleSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and widened, so an Integer 3 is written as 3.0; a value that is
        // not a Number fails the cast.
        encoder.encodeDouble(((Number) value).doubleValue());
    }
}
