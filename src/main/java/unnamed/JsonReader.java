package unnamed;

/**
 * The decoder as the JSON-reading serializers take it; Decoder extends it and carries the rest.
 */
public interface JsonReader {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    CompositeDecoder c(SerialDescriptor descriptor);
}
