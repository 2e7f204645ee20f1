/*
 * Turns a Mark into a composite holding one element, ranges, and reads it back. Both directions
 * use the descriptor built once in the static block. RANGES does the work on the list itself;
 * deserialize casts its result to a List of ranges.
 */
package unnamed;

import java.util.List;

/** Writes a Mark as an object holding its list of ranges, and reads it back. */
public final class MarkSerializer implements Codec {
    public static final MarkSerializer INSTANCE = new MarkSerializer();
    private static final FontTaskScope RANGES = new FontTaskScope(TextRangeSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above, so it is already set when it is passed here. The 1 is the
        // element count and matches the one addElement call, where false marks ranges as not
        // optional.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("app.ciji.add.Mark", INSTANCE, 1);
        impl.addElement("ranges", false);
        descriptor = impl;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.openComposite(descriptor);
        List ranges = null;
        while (true) {
            int index = composite.readIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                Boundary.throwUnknownIndex(index);
                return null;
            }
            ranges = (List) composite.decodeSerializableElement(descriptor, 0, RANGES, ranges);
        }
        composite.closeComposite(descriptor);
        // A composite that never gave index 0 reaches here with ranges still null. The seen mask 0
        // against the required mask 1 names ranges as the missing field.
        if (ranges == null) {
            SerializationErrors.throwMissingFields(0, 1, descriptor);
        }
        return new Mark(ranges);
    }

    @Override
    public void serialize(JsonWriter encoder, Object value) {
        Writer writer = encoder.openComposite(descriptor);
        writer.encodeSerializableElement(descriptor, 0, RANGES, ((Mark) value).ranges);
        writer.closeComposite(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
