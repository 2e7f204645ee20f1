package unnamed;

/**
 * Writes the elements of one structure (a class, list or map) that Encoder.beginStructure opened,
 * each with its descriptor index, and closes it with endStructure. Writer, EncoderSession,
 * StructureEncoder and OutputWriter are the names under which the serializer files hold it, each
 * with the method names that its callers use; this interface maps those names onto its own.
 */
public interface CompositeEncoder extends Writer, EncoderSession, StructureEncoder, OutputWriter {
    @Override
    void endStructure(SerialDescriptor descriptor);

    /**
     * True when elements that hold their default value (null, zero) are written anyway; the
     * generated serializers leave such elements out otherwise.
     */
    @Override
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeByteElement(SerialDescriptor descriptor, int index, byte value);

    void encodeCharElement(SerialDescriptor descriptor, int index, char value);

    void encodeShortElement(SerialDescriptor descriptor, int index, short value);

    @Override
    void encodeIntElement(SerialDescriptor descriptor, int index, int value);

    @Override
    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    void encodeFloatElement(SerialDescriptor descriptor, int index, float value);

    void encodeDoubleElement(SerialDescriptor descriptor, int index, double value);

    @Override
    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    @Override
    Encoder encodeInlineElement(SerialDescriptor descriptor, int index);

    @Override
    void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    @Override
    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    @Override
    default void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    default void encodeSerializable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    default void encodeNullable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    default boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    @Override
    default boolean e(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }

    @Override
    default void v(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    default void a(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    @Override
    default void j(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    @Override
    default void writeInt(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    @Override
    default void closeComposite(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    @Override
    default Encoder encodeElement(SerialDescriptor descriptor, int index) {
        return encodeInlineElement(descriptor, index);
    }
}
