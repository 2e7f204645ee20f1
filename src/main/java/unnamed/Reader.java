package unnamed;

/**
 * A structure being read, under the name that some serializer files give it; see
 * CompositeDecoder, which implements these methods.
 */
public interface Reader {
    int decodeElementIndex(SerialDescriptor descriptor);

    void endStructure(SerialDescriptor descriptor);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    long decodeLongElement(SerialDescriptor descriptor, int index);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);

    Object decodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);
}
