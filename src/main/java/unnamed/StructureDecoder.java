package unnamed;

/**
 * A structure being read, with the short method names that some serializer files call; see
 * CompositeDecoder.
 */
public interface StructureDecoder extends Reader {
    Object decodeSerializable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);

    Object decodeNullable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);
}
