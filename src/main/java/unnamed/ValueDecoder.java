package unnamed;

/**
 * The decoder under the name that some serializers take it; Decoder extends it.
 */
public interface ValueDecoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);
}
