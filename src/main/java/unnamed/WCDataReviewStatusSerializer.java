/*
 * Converts word-collection review status records to and from a structured format through
 * kotlinx.serialization. One static descriptor lists thirteen named elements, and its element
 * order is the index used by deserialize, childSerializers and serialize, so all three must change
 * together. Only the collection id is required. Every other element is nullable, stays null when
 * absent on reading, and is omitted on writing when null unless the encoder asks for defaults.
 */
package unnamed;

import java.time.Instant;

public final class WCDataReviewStatusSerializer implements KSerializer {
    public static final WCDataReviewStatusSerializer INSTANCE = new WCDataReviewStatusSerializer();
    /**
     * Built once in the static block and returned by getDescriptor. Both deserialize and serialize
     * pass it to every element call.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the first argument and 13 is the element count, which must match the
        // number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataReviewStatus", INSTANCE, 13);
        // The false flag makes wordCollectionId the only required element; the twelve elements
        // added with true are optional.
        pluginGeneratedSerialDescriptor.addElement("wordCollectionId", false);
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("nextReview", true);
        pluginGeneratedSerialDescriptor.addElement("requestReview", true);
        pluginGeneratedSerialDescriptor.addElement("updateDate", true);
        pluginGeneratedSerialDescriptor.addElement("intervalDays", true);
        pluginGeneratedSerialDescriptor.addElement("resultDay", true);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("stability", true);
        pluginGeneratedSerialDescriptor.addElement("difficulty", true);
        pluginGeneratedSerialDescriptor.addElement("lapses", true);
        pluginGeneratedSerialDescriptor.addElement("suspendedAt", true);
        pluginGeneratedSerialDescriptor.addElement("focusAddedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1, then builds
     * the status from the values read. Any element that is never reported stays null.
     */
    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = input.beginStructure(serialDescriptor);
        String wordCollectionId = null;
        String state = null;
        Instant nextReview = null;
        Instant requestReview = null;
        Instant updateDate = null;
        Integer intervalDays = null;
        String resultDay = null;
        String result = null;
        Double stability = null;
        Double difficulty = null;
        Integer lapses = null;
        Instant suspendedAt = null;
        Instant focusAddedAt = null;
        boolean reading = true;
        // Each decoded index sets its own bit, bit i for index i. Reading only wordCollectionId
        // and lapses gives 1 | 1024 = 1025.
        int mask = 0;
        while (reading) {
            // -1 is the done marker from decodeElementIndex and ends the loop.
            int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
                switch (elementIndex) {
                    case 0:
                        // A plain string decode, since this element has no nullable wrapper.
                        wordCollectionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value held so far is passed in as the previous value. The same
                        // pattern repeats for every nullable element below.
                        state = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, state);
                        mask |= 2;
                        break;
                    case 2:
                        // Instants use the ISO-8601 serializer in both directions.
                        nextReview = (Instant) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, InstantIso8601Serializer.INSTANCE, nextReview);
                        mask |= 4;
                        break;
                    case 3:
                        requestReview = (Instant) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, InstantIso8601Serializer.INSTANCE, requestReview);
                        mask |= 8;
                        break;
                    case 4:
                        updateDate = (Instant) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, InstantIso8601Serializer.INSTANCE, updateDate);
                        mask |= 16;
                        break;
                    case 5:
                        intervalDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, intervalDays);
                        mask |= 32;
                        break;
                    case 6:
                        resultDay = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, resultDay);
                        mask |= 64;
                        break;
                    case 7:
                        result = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, result);
                        mask |= 128;
                        break;
                    case 8:
                        stability = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, stability);
                        mask |= 256;
                        break;
                    case 9:
                        difficulty = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, difficulty);
                        mask |= 512;
                        break;
                    case 10:
                        lapses = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, lapses);
                        mask |= 1024;
                        break;
                    case 11:
                        suspendedAt = (Instant) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, InstantIso8601Serializer.INSTANCE, suspendedAt);
                        mask |= 2048;
                        break;
                    case 12:
                        focusAddedAt = (Instant) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, InstantIso8601Serializer.INSTANCE, focusAddedAt);
                        mask |= 4096;
                        break;
                    default:
                        // An index outside 0 to 12 is reported through unknownIndex, and null is
                        // returned.
                        SerializationErrors.unknownIndex(elementIndex);
                        return null;
                }
            } else {
                reading = false;
            }
        }
        // The structure is ended before the object is built, so the decoder sees a matching begin
        // and end.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first, followed by the thirteen values in descriptor order.
        return new WCDataReviewStatus(mask, wordCollectionId, state, nextReview, requestReview, updateDate, intervalDays, resultDay, result, stability, difficulty, lapses, suspendedAt, focusAddedAt);
    }

    /**
     * Returns one serializer per element in descriptor order. Index 0 is the bare string
     * serializer and the rest are wrapped as nullable, matching the element kinds used in
     * deserialize.
     */
    @Override
    public final TypeSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        InstantIso8601Serializer instantIso8601Serializer = InstantIso8601Serializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        TypeSerializer[] arr = new TypeSerializer[13];
        arr[0] = stringSerializer;
        arr[1] = BuiltinSerializers.nullable(stringSerializer);
        arr[2] = BuiltinSerializers.nullable(instantIso8601Serializer);
        arr[3] = BuiltinSerializers.nullable(instantIso8601Serializer);
        arr[4] = BuiltinSerializers.nullable(instantIso8601Serializer);
        arr[5] = BuiltinSerializers.nullable(intSerializer);
        arr[6] = BuiltinSerializers.nullable(stringSerializer);
        arr[7] = BuiltinSerializers.nullable(stringSerializer);
        arr[8] = BuiltinSerializers.nullable(doubleSerializer);
        arr[9] = BuiltinSerializers.nullable(doubleSerializer);
        arr[10] = BuiltinSerializers.nullable(intSerializer);
        arr[11] = BuiltinSerializers.nullable(instantIso8601Serializer);
        arr[12] = BuiltinSerializers.nullable(instantIso8601Serializer);
        return arr;
    }

    /**
     * Returns the shared static descriptor; the same instance backs every read and write.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the id unconditionally, and each of the other twelve elements only when it is
     * non-null or shouldEncodeElementDefault is true. With defaults off, a status holding just an
     * id and a state writes elements 0 and 1 and nothing else.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any other type.
        WCDataReviewStatus wordCollectionReviewStatus = (WCDataReviewStatus) value;
        Instant focusAddedAt = wordCollectionReviewStatus.focusAddedAt;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String wordCollectionId = wordCollectionReviewStatus.wordCollectionId;
        Instant suspendedAt = wordCollectionReviewStatus.suspendedAt;
        Integer lapses = wordCollectionReviewStatus.lapses;
        Double difficulty = wordCollectionReviewStatus.difficulty;
        Double stability = wordCollectionReviewStatus.stability;
        String result = wordCollectionReviewStatus.result;
        String resultDay = wordCollectionReviewStatus.resultDay;
        Integer intervalDays = wordCollectionReviewStatus.intervalDays;
        Instant updateDate = wordCollectionReviewStatus.updateDate;
        Instant requestReview = wordCollectionReviewStatus.requestReview;
        Instant nextReview = wordCollectionReviewStatus.nextReview;
        String state = wordCollectionReviewStatus.state;
        // Element 0 is written without a presence check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, wordCollectionId);
        // Each guard asks the encoder first. When it answers true, even null values are written,
        // so the output lists every element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || state != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, state);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || nextReview != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, InstantIso8601Serializer.INSTANCE, nextReview);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || requestReview != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, InstantIso8601Serializer.INSTANCE, requestReview);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || updateDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, InstantIso8601Serializer.INSTANCE, updateDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || intervalDays != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, intervalDays);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || resultDay != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, resultDay);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || result != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || stability != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, stability);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || difficulty != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, difficulty);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || lapses != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, lapses);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || suspendedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, InstantIso8601Serializer.INSTANCE, suspendedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || focusAddedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, InstantIso8601Serializer.INSTANCE, focusAddedAt);
        }
        // Ends the structure after all thirteen guards have run in index order.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
