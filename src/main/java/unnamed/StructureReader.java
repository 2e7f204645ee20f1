package unnamed;

/**
 * A structure being read, with the one-letter method names that some serializer files call:
 * l (next element index), k (nullable element), a (end); see CompositeDecoder.
 */
public interface StructureReader {
    int l(SerialDescriptor descriptor);

    Object k(SerialDescriptor descriptor, int index, SerializationStrategyAndLoader deserializer, Object previousValue);

    void a(SerialDescriptor descriptor);
}
