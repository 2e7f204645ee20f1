/*
 * Encodes and decodes one Boolean through the format's boolean primitive, describing itself with a
 * single shared primitive descriptor.
 */
package unnamed;

/**
 * Writes a Boolean as the format's BOOLEAN primitive (kotlin.Boolean).
 */
public class BooleanSerializer implements Codec, TypeSerializer, ValueSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    private static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN);

    /**
     * Protected so that BooleanType can extend it; the final methods keep every subclass behaving
     * the same.
     */
    protected BooleanSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean(((Boolean) value).booleanValue());
    }
}
