/*
 * Converts WCDataTopicMembership to and from a format via a singleton serializer and one
 * ten-element descriptor. deserialize loops over element indexes from the decoder, storing each
 * value in a local and setting its presence bit, then passes the locals and mask to the
 * WCDataTopicMembership constructor, which enforces id, topicId and confidence. serialize writes
 * those three always and writes the seven nullable elements only when non-null or when the format
 * encodes defaults. The addElement order, the childSerializers array and the indexes in both
 * methods must stay aligned.
 */
package unnamed;

import java.time.Instant;

/**
 * Reads and writes WCDataTopicMembership through the generated-serializer protocol, one element per field
 * in the model's order.
 */
public final class WCDataTopicMembershipSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block: initializers run in source order, so INSTANCE is non-null
     * when it is handed to the descriptor.
     */
    public static final WCDataTopicMembershipSerializer INSTANCE = new WCDataTopicMembershipSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Ten matches the addElement calls below. Confidence at index 6 is the one required
        // element placed among optional ones, and it is marked false like id and topicId.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataTopicMembership", INSTANCE, 10);
        d.addElement("id", false);
        d.addElement("topicId", false);
        d.addElement("wordCollectionId", true);
        d.addElement("wordCollectionPhraseId", true);
        d.addElement("role", true);
        d.addElement("origin", true);
        d.addElement("confidence", false);
        d.addElement("note", true);
        d.addElement("addDate", true);
        d.addElement("updateDate", true);
        descriptor = d;
    }

    private WCDataTopicMembershipSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per index. Confidence at 6 uses DoubleSerializer without nullable
        // wrapping because the field is a primitive double; the ids at 0 and 1 are plain strings
        // and the rest are nullable.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                DoubleSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE)
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WCDataTopicMembership constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String topicId = null;
        String wordCollectionId = null;
        String wordCollectionPhraseId = null;
        String role = null;
        String origin = null;
        // Holds 0.0 until element 6 arrives. If it never does, bit 64 stays clear and the
        // constructor rejects the input, so this value never reaches a built object.
        double confidence = 0.0;
        String note = null;
        Instant addDate = null;
        Instant updateDate = null;
        // Example: input with id, topicId, role and confidence yields seen = 1 + 2 + 16 + 64 = 83,
        // which contains all of 67.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // A repeated index overwrites the local and sets its bit again; nullable cases pass
            // the current local as the previous value.
            switch (index) {
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    topicId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    wordCollectionId = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, wordCollectionId);
                    seen |= 4;
                    break;
                case 3:
                    wordCollectionPhraseId = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, wordCollectionPhraseId);
                    seen |= 8;
                    break;
                case 4:
                    role = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, role);
                    seen |= 16;
                    break;
                case 5:
                    origin = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, origin);
                    seen |= 32;
                    break;
                case 6:
                    confidence = composite.decodeDoubleElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    note = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, note);
                    seen |= 128;
                    break;
                case 8:
                    addDate = (Instant) composite.decodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, addDate);
                    seen |= 256;
                    break;
                case 9:
                    updateDate = (Instant) composite.decodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, updateDate);
                    seen |= 512;
                    break;
                // Indexes beyond 9, other than DECODE_DONE, throw UnknownFieldException and skip
                // endStructure.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only on DECODE_DONE; pairs with beginStructure above before the object is built.
        composite.endStructure(desc);
        return new WCDataTopicMembership(seen, id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WCDataTopicMembership item = (WCDataTopicMembership) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, item.id);
        composite.encodeStringElement(desc, 1, item.topicId);
        if (composite.shouldEncodeElementDefault(desc) || item.wordCollectionId != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.wordCollectionId);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.wordCollectionPhraseId != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.wordCollectionPhraseId);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.role != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.role);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.origin != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, item.origin);
        }
        // Always written, even when 0.0, since the element is required and omitting it would fail
        // the constructor's mask check on reading.
        composite.encodeDoubleElement(desc, 6, item.confidence);
        if (composite.shouldEncodeElementDefault(desc) || item.note != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, item.note);
        }
        // Example: with addDate null under a format that skips defaults, index 8 is omitted. Bit
        // 256 then stays clear on reading, and the constructor stores null again.
        if (composite.shouldEncodeElementDefault(desc) || item.addDate != null) {
            composite.encodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, item.addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.updateDate != null) {
            composite.encodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, item.updateDate);
        }
        composite.endStructure(desc);
    }
}
