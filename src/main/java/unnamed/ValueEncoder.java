package unnamed;

/**
 * The encoder under the name that some serializers take it; Encoder extends it.
 */
public interface ValueEncoder {
    CompositeEncoder beginStructure(SerialDescriptor descriptor);
}
