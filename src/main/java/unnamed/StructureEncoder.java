package unnamed;

/**
 * A structure being written, with the short method names that some serializer files call; see
 * CompositeEncoder.
 */
public interface StructureEncoder extends Writer {
    void encodeSerializable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    void encodeNullable(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader serializer, Object value);

    boolean shouldEncodeDefaults(SerialDescriptor descriptor);
}
