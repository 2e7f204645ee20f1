/*
 * Reads and writes a SparseArraySurrogate as a two-element structure. Keys sit at index 0 and go
 * through the shared codec in SparseArraySurrogate.serializers[0]. Values sit at index 1 and go
 * through a FontTaskScope wrapping the value codec given to the constructor.
 */
package unnamed;

import java.util.List;

public final class SparseArraySurrogateSerializer implements SerializationStrategyAndLoader {
    private final SerialDescriptor descriptor;
    public final Codec valueSerializer;

    public SparseArraySurrogateSerializer(Codec codec) {
        // The descriptor declares exactly the two elements that deserialize, serialize and
        // childSerializers address as indices 0 and 1, so their order must stay as added.
        var generatedDescriptor = new SerialDescriptorImpl("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", this, 2);

        generatedDescriptor.addElement("keys", false);

        generatedDescriptor.addElement("values", false);
        this.descriptor = generatedDescriptor;
        this.valueSerializer = codec;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        Reader reader = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = SparseArraySurrogate.serializers;
        boolean reading = true;
        int i = 0;
        List keys = null;
        List values = null;
        // Elements may arrive in any order until index -1. Bit 1 marks keys as seen and bit 2
        // values, and an element never seen stays null with its bit clear, so keys alone yield
        // mask 1.
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                keys = (List) reader.decodeSerializableElement(serialDescriptor, 0, (Codec) serializers[0].getValue(), keys);
                i |= 1;
            } else {
                if (index != 1) {
                    // An index other than 0 or 1 goes to throwUnknownIndex and ends decoding with
                    // null, skipping endStructure.
                    Boundary.throwUnknownIndex(index);
                    return null;
                }
                values = (List) reader.decodeSerializableElement(serialDescriptor, 1, new FontTaskScope(valueSerializer), values);
                i |= 2;
            }
        }
        reader.endStructure(serialDescriptor);
        return new SparseArraySurrogate(i, keys, values);
    }

    @Override
    public Codec[] childSerializers() {
        // Same codecs, in descriptor index order.
        return new Codec[]{(Codec) SparseArraySurrogate.serializers[0].getValue(), new FontTaskScope(valueSerializer)};
    }

    @Override
    public Codec[] typeParametersSerializers() {
        return new Codec[]{this.valueSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SparseArraySurrogate sparseArraySurrogate = (SparseArraySurrogate) value;
        // getClass() makes a null value fail with NullPointerException before the structure is
        // opened.
        sparseArraySurrogate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, (Codec) SparseArraySurrogate.serializers[0].getValue(), sparseArraySurrogate.keys);
        composite.encodeSerializableElement(serialDescriptor, 1, new FontTaskScope(valueSerializer), sparseArraySurrogate.values);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
