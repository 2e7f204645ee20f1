/*
 * Turns WCDataReviewRecord into a structure of six elements and back: id, reviewState, start, end,
 * timespend and reviewPlanId, at indices 0 to 5. childSerializers, deserialize and serialize all
 * share the descriptor built once in the static initializer, so their indices must agree.
 * Deserialize reads elements in whatever order the decoder reports and records the ones that
 * arrived in a bit mask. Serialize always writes id, and writes each other element only when it
 * differs from null or zero or when the encoder asks for defaults.
 */
package unnamed;

import java.time.Instant;

public final class WCDataReviewRecordSerializer implements PluginSerializer {

    /**
     * Shared instance, which is also passed into its own descriptor.
     */
    public static final WCDataReviewRecordSerializer serializerInstance;
    private static final TypeDescriptor descriptor;

    static {
        WCDataReviewRecordSerializer instance = new WCDataReviewRecordSerializer();
        serializerInstance = instance;
        // id is added with false and the other five with true. The order of the addElement calls
        // fixes each name's index.
        PluginGeneratedSerialDescriptor serial = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataReviewRecord", instance, 6);
        serial.addElement("id", false);
        serial.addElement("reviewState", true);
        serial.addElement("start", true);
        serial.addElement("end", true);
        serial.addElement("timespend", true);
        serial.addElement("reviewPlanId", true);
        descriptor = serial;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        // One entry per element in index order: id as a plain string, reviewState, start, end and
        // reviewPlanId wrapped as nullable, and timespend as a plain long.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        TypeSerializer nullableStateSerializer = SerializerUtils.nullable(stringSerializer);

        JavaInstantSerializer instantSerializer = JavaInstantSerializer.INSTANCE;

        TypeSerializer nullableStartSerializer = SerializerUtils.nullable(instantSerializer);
        TypeSerializer nullableEndSerializer = SerializerUtils.nullable(instantSerializer);
        TypeSerializer nullablePlanIdSerializer = SerializerUtils.nullable(stringSerializer);

        return new TypeSerializer[] {
                stringSerializer,
                nullableStateSerializer,
                nullableStartSerializer,
                nullableEndSerializer,
                LongSerializer.INSTANCE,
                nullablePlanIdSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = WCDataReviewRecordSerializer.descriptor;
        DecoderSession inputSession = decoder.beginStructure(descriptor);
        // Bit i is set when element i is read. A record with only id and timespend gives 1 | 16 =
        // 17. Elements never read keep null, or 0 for elapsed, and the mask goes to the record
        // constructor with them.
        int fieldsRead = 0;
        boolean reading = true;
        String id = null;
        String reviewState = null;
        Instant start = null;
        Instant end = null;
        String reviewPlanId = null;
        long elapsed = 0L;

        while(reading) {
            int fieldIndex = inputSession.decodeElementIndex(descriptor);
            switch(fieldIndex) {
                // The decoder reports -1 when no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = inputSession.decodeStringElement(descriptor, 0);
                    fieldsRead |= 1;
                    break;
                case 1:
                    reviewState = (String)inputSession.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, reviewState);
                    fieldsRead |= 2;
                    break;
                case 2:
                    start = (Instant)inputSession.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            JavaInstantSerializer.INSTANCE,
                            start
                    );
                    fieldsRead |= 4;
                    break;
                case 3:
                    end = (Instant)inputSession.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            JavaInstantSerializer.INSTANCE,
                            end
                    );
                    fieldsRead |= 8;
                    break;
                case 4:
                    elapsed = inputSession.decodeLongElement(descriptor, 4);
                    fieldsRead |= 16;
                    break;
                case 5:
                    reviewPlanId = (String)inputSession.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, reviewPlanId);
                    fieldsRead |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is reported through unknownField, and deserialize
                    // then returns null without calling endStructure.
                    SerializationErrors.unknownField(fieldIndex);
                    return null;
            }
        }

        inputSession.endStructure(descriptor);
        return new WCDataReviewRecord(fieldsRead, id, reviewState, start, end, elapsed, reviewPlanId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WCDataReviewRecord data = (WCDataReviewRecord)value;
        // A null value throws NullPointerException before anything is encoded.
        data.getClass();
        TypeDescriptor descriptor = WCDataReviewRecordSerializer.descriptor;
        EncoderSession outputSession = encoder.beginStructure(descriptor);
        // id has no condition and is always written.
        outputSession.encodeStringElement(descriptor, 0, data.id);
        if (outputSession.shouldEncodeElementDefault(descriptor) || data.reviewState != null) {
            outputSession.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, data.reviewState);
        }

        if (outputSession.shouldEncodeElementDefault(descriptor) || data.start != null) {
            outputSession.encodeNullableSerializableElement(descriptor, 2, JavaInstantSerializer.INSTANCE, data.start);
        }

        if (outputSession.shouldEncodeElementDefault(descriptor) || data.end != null) {
            outputSession.encodeNullableSerializableElement(descriptor, 3, JavaInstantSerializer.INSTANCE, data.end);
        }

        // A timespend of 0 counts as the default and is skipped, matching the 0 that elapsed
        // starts with when decoding.
        if (outputSession.shouldEncodeElementDefault(descriptor) || data.timespend != 0L) {
            outputSession.encodeLongElement(descriptor, 4, data.timespend);
        }

        if (outputSession.shouldEncodeElementDefault(descriptor) || data.reviewPlanId != null) {
            outputSession.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, data.reviewPlanId);
        }

        outputSession.endStructure(descriptor);
    }
}
