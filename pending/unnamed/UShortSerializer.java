/*
 * Encodes and decodes a UShortValue as a single short inside an inline descriptor named
 * kotlin.UShort, which is built over the short serializer. The shared INSTANCE and descriptor hold
 * no per-call state.
 */
package unnamed;

public final class UShortSerializer implements Codec {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor classId = ListUtilsKt.createDescriptor(ShortSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return new UShortValue(decoder.beginStructure(classId).decodeShort());
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any value that is not a UShortValue fails this cast with a ClassCastException.
        short s = ((UShortValue) value).value;
        encoder.beginStructure(classId).encodeShort(s);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return classId;
    }
}
