package unnamed;

/**
 * Reads one value of a format: a primitive directly, or a structure through the CompositeDecoder
 * that beginStructure opens. A serializer's deserialize drives it. JsonReader and ValueDecoder are
 * the names under which some serializers take it.
 */
public interface Decoder extends JsonReader, ValueDecoder {
    @Override
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    @Override
    default CompositeDecoder c(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    default CompositeDecoder openComposite(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    /**
     * True when the next value is not null; a nullable serializer asks before it reads.
     */
    boolean decodeNotNullMark();

    Object decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    int decodeEnum(SerialDescriptor enumDescriptor);

    Decoder decodeInline(SerialDescriptor descriptor);

    default Object decodeSerializableValue(SerializationStrategyAndLoader deserializer) {
        return deserializer.deserialize(this);
    }

    default Object decodeNullableSerializableValue(SerializationStrategyAndLoader deserializer) {
        return decodeNotNullMark() ? decodeSerializableValue(deserializer) : decodeNull();
    }
}
