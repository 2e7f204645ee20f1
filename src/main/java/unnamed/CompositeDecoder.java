package unnamed;

/**
 * Reads the elements of one structure (a class, list or map) that Decoder.beginStructure opened:
 * decodeElementIndex names the next element (-1 at the end), and the decode...Element methods read
 * it. Reader, DecoderSession, StructureDecoder, StructureReader and InputReader are the names
 * under which the serializer files hold it, each with the method names that its callers use;
 * this interface maps those names onto its own.
 */
public interface CompositeDecoder extends Reader, DecoderSession, StructureDecoder, StructureReader, InputReader {
    /**
     * Returned by decodeElementIndex when the structure has no more elements.
     */
    int DECODE_DONE = -1;

    /**
     * Returned by decodeElementIndex for an input key that the descriptor does not know.
     */
    int UNKNOWN_NAME = -3;

    @Override
    int decodeElementIndex(SerialDescriptor descriptor);

    @Override
    void endStructure(SerialDescriptor descriptor);

    /**
     * True when the format gives the elements in order without indices (not the JSON format).
     */
    default boolean decodeSequentially() {
        return false;
    }

    /**
     * The number of elements of a collection when known before reading, else -1.
     */
    default int decodeCollectionSize(SerialDescriptor descriptor) {
        return -1;
    }

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(SerialDescriptor descriptor, int index);

    char decodeCharElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(SerialDescriptor descriptor, int index);

    @Override
    int decodeIntElement(SerialDescriptor descriptor, int index);

    @Override
    long decodeLongElement(SerialDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    @Override
    String decodeStringElement(SerialDescriptor descriptor, int index);

    @Override
    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);

    @Override
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);

    @Override
    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);

    default int readIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default int readInt(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    default void closeComposite(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    @Override
    default Object decodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    default Object decodeSerializable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    default Object decodeNullable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    default int l(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    @Override
    default Object k(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    @Override
    default void a(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    @Override
    default Decoder decodeElement(SerialDescriptor descriptor, int index) {
        return decodeInlineElement(descriptor, index);
    }
}
