/*
 * Converts a text range to and from a two-element structure of start and length ints, through a
 * singleton whose descriptor is built once in the static block. deserialize accepts the fields in
 * whatever order the decoder reports their indices, records each one seen in a bit mask, and
 * passes the mask and both values to TextRange. serialize writes start and then length.
 */
package unnamed;

public final class TextRangeSerializer implements SerializationStrategyAndLoader {
    public static final TextRangeSerializer INSTANCE = new TextRangeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are added as not optional; the descriptor refers to INSTANCE, which is
        // already assigned because its declaration comes first.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("app.ciji.domain.occurrence.TextRange", INSTANCE, 2);
        impl.addElement("start", false);
        impl.addElement("length", false);
        descriptor = impl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TextRangeSerializer.descriptor;
        CompositeDecoder composite = decoder.openComposite(descriptor);

        // The loop ends when readIndex reports -1. bits gets 1 for start and 2 for length, so a
        // complete input yields 3, and a missing field leaves its bit clear with a value of 0.
        int looping = 1;
        int bits = 0;
        int start = 0;
        int length = 0;

        while (looping != 0) {
            int index = composite.readIndex(descriptor);
            switch (index) {
                case -1:
                    looping = 0;
                    break;
                case 0:
                    start = composite.readInt(descriptor, 0);
                    bits |= 1;
                    break;
                case 1:
                    length = composite.readInt(descriptor, 1);
                    bits |= 2;
                    break;
                default:
                    // Any other index goes to throwUnknownIndex; the null return is reached only
                    // if that call returns.
                    Boundary.throwUnknownIndex(index);
                    return null;
            }
        }

        // The composite is closed only after the loop has consumed every element.
        composite.closeComposite(descriptor);
        return new TextRange(bits, start, length);
    }

    @Override
    public final Codec[] childSerializers() {
        Codec[] codecs = new Codec[2];
        // Both element serializers are the same int codec, one per element in descriptor order.
        codecs[1] = codecs[0] = IntCodec.INSTANCE;
        return codecs;
    }

    @Override
    public final void serialize(JsonWriter encoder, Object value) {
        TextRange range = (TextRange) value;
        range.getClass();
        SerialDescriptor descriptor = TextRangeSerializer.descriptor;
        Writer writer = encoder.openComposite(descriptor);

        int start = range.start;
        writer.writeInt(0, start, descriptor);

        int length = range.length;
        writer.writeInt(1, length, descriptor);

        writer.closeComposite(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
