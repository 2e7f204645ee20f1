package unnamed;

/**
 * A structure being written by an array serializer: encodeElement opens the element at an index
 * as an encoder of its own; see CompositeEncoder.
 */
public interface OutputWriter {
    Encoder encodeElement(SerialDescriptor descriptor, int index);

    Encoder encodeInlineElement(SerialDescriptor descriptor, int index);
}
