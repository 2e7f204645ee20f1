package unnamed;

/**
 * Writes one value in a format: a primitive directly, or a structure through the CompositeEncoder
 * that beginStructure opens. A serializer's serialize drives it. JsonWriter (the program's JSON
 * writer) implements it; ValueEncoder is the name under which some serializers take it.
 */
public interface Encoder extends ValueEncoder {
    @Override
    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    default CompositeEncoder c(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeEncoder openComposite(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    /**
     * Marks that a non-null value follows; formats that need no mark ignore it.
     */
    default void encodeNotNullMark() {
    }

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(SerialDescriptor enumDescriptor, int index);

    Encoder encodeInline(SerialDescriptor descriptor);

    default void encodeSerializableValue(SerializationStrategyAndLoader serializer, Object value) {
        serializer.serialize(this, value);
    }

    default void encodeValue(SerializationStrategyAndLoader serializer, Object value) {
        encodeSerializableValue(serializer, value);
    }

    default void encodeNullableSerializableValue(SerializationStrategyAndLoader serializer, Object value) {
        if (value == null) {
            encodeNull();
        } else {
            encodeNotNullMark();
            encodeSerializableValue(serializer, value);
        }
    }
}
