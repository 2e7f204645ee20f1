/*
 * Converts WCDataReviewPlan to and from a format with a singleton serializer and one seven-element
 * descriptor. Decoding gathers values and a presence mask for the WCDataReviewPlan constructor,
 * which demands id and wordCollectionId (mask 65). Encoding writes those two always and writes the
 * five nullable elements only when set or when the format wants defaults. Element indexes link the
 * addElement order, the childSerializers array and the indexes in both methods, so all of these
 * change together.
 */
package unnamed;

import java.time.Instant;

/**
 * Reads and writes WCDataReviewPlan through the generated-serializer protocol, one element per field
 * in the model's order.
 */
public final class WCDataReviewPlanSerializer implements GeneratedSerializer {
    /**
     * Static fields initialize in source order, so this is set before the static block gives
     * INSTANCE to the descriptor.
     */
    public static final WCDataReviewPlanSerializer INSTANCE = new WCDataReviewPlanSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indexes follow call order. wordCollectionId is last at index 6 even though it is
        // one of the two required elements, which is why serialize writes it after the optional
        // ones.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataReviewPlan", INSTANCE, 7);
        d.addElement("id", false);
        d.addElement("type", true);
        d.addElement("addDate", true);
        d.addElement("reviewDate", true);
        d.addElement("finishDate", true);
        d.addElement("dayResult", true);
        d.addElement("wordCollectionId", false);
        descriptor = d;
    }

    private WCDataReviewPlanSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries line up with descriptor indexes 0–6: the two required ids are plain strings and
        // the five optional ones are nullable.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WCDataReviewPlan constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String type = null;
        Instant addDate = null;
        Instant reviewDate = null;
        Instant finishDate = null;
        String dayResult = null;
        String wordCollectionId = null;
        // Gets bit n when element n is read. Id-only input gives seen = 1, and the constructor
        // then fails because 1 & 65 is 1, not 65.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    type = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, type);
                    seen |= 2;
                    break;
                case 2:
                    addDate = (Instant) composite.decodeNullableSerializableElement(desc, 2, InstantSerializer.INSTANCE, addDate);
                    seen |= 4;
                    break;
                case 3:
                    reviewDate = (Instant) composite.decodeNullableSerializableElement(desc, 3, InstantSerializer.INSTANCE, reviewDate);
                    seen |= 8;
                    break;
                case 4:
                    finishDate = (Instant) composite.decodeNullableSerializableElement(desc, 4, InstantSerializer.INSTANCE, finishDate);
                    seen |= 16;
                    break;
                case 5:
                    dayResult = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, dayResult);
                    seen |= 32;
                    break;
                case 6:
                    wordCollectionId = composite.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;
                // Any other index except DECODE_DONE aborts with UnknownFieldException, and
                // endStructure is never reached.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened above; reached only when the decoder reports DECODE_DONE.
        composite.endStructure(desc);
        return new WCDataReviewPlan(seen, id, type, addDate, reviewDate, finishDate, dayResult, wordCollectionId);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WCDataReviewPlan item = (WCDataReviewPlan) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, item.id);
        // Example: with type null under a format that skips defaults, element 1 is omitted. On
        // reading, the constructor sees bit 2 clear and stores null again.
        if (composite.shouldEncodeElementDefault(desc) || item.type != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.type);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.addDate != null) {
            composite.encodeNullableSerializableElement(desc, 2, InstantSerializer.INSTANCE, item.addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.reviewDate != null) {
            composite.encodeNullableSerializableElement(desc, 3, InstantSerializer.INSTANCE, item.reviewDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.finishDate != null) {
            composite.encodeNullableSerializableElement(desc, 4, InstantSerializer.INSTANCE, item.finishDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.dayResult != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, item.dayResult);
        }
        // Written unconditionally because it is required; leaving it out would make decoding of
        // this output fail in the constructor's mask check.
        composite.encodeStringElement(desc, 6, item.wordCollectionId);
        composite.endStructure(desc);
    }
}
