package unnamed;

/**
 * A structure being written, under the name that some serializer files give it, with the method
 * names that they call (including the one-letter e, v, a and j); see CompositeEncoder, which
 * implements them.
 */
public interface Writer {
    void endStructure(SerialDescriptor descriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void encodeIntElement(SerialDescriptor descriptor, int index, int value);

    void encodeLongElement(SerialDescriptor descriptor, int index, long value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    boolean e(SerialDescriptor descriptor);

    void v(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    void a(SerialDescriptor descriptor);

    void j(int index, int value, SerialDescriptor descriptor);

    void writeInt(int index, int value, SerialDescriptor descriptor);

    void closeComposite(SerialDescriptor descriptor);
}
