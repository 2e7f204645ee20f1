package unnamed;

/**
 * A structure being read by an array serializer: decodeElement opens the element at an index as
 * a decoder of its own; see CompositeDecoder.
 */
public interface InputReader {
    Decoder decodeElement(SerialDescriptor descriptor, int index);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int index);
}
