/*
 * Reads and writes WCDataTopic through kotlinx.serialization using nine indexed elements, of which
 * only id is required. Decoding loops over element indices, records each element seen as one bit
 * in a mask, and passes that mask with the values to the WCDataTopic constructor. Encoding always
 * writes id and writes each nullable field only when it is non-null or the format asks to encode
 * defaults. The descriptor's element order, the indices in both methods and childSerializers must
 * stay aligned.
 */
package unnamed;

import java.time.Instant;

public final class WCDataTopicSerializer implements GeneratedSerializer {

    public static final WCDataTopicSerializer INSTANCE = new WCDataTopicSerializer();
    /**
     * Element order here defines the indices used by deserialize, serialize and childSerializers.
     */
    private static final SerialDescriptor     descriptor;

    static {
        // The count of nine must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor eo = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataTopic", INSTANCE, 9);
        // id is added as non-optional; every other element is optional.
        eo.addElement("id", false);
        eo.addElement("title", true);
        eo.addElement("kind", true);
        eo.addElement("rulePayload", true);
        eo.addElement("autoLemmaLanguage", true);
        eo.addElement("autoLemmaLemma", true);
        eo.addElement("addDate", true);
        eo.addElement("updateDate", true);
        eo.addElement("importedPackId", true);
        descriptor = eo;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = WCDataTopicSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The loop runs until decodeElementIndex returns -1, which means there are no more
        // elements.
        int reading = 1;
        Instant updateDate = null;
        String id = null;
        String title = null;
        String kind = null;
        String rulePayload = null;
        String autoLemmaLanguage = null;
        String autoLemmaLemma = null;
        String importedPackId = null;
        Instant addDate = null;
        // Bit n is set when element n is read. Input holding only id and addDate gives 1 | 0x40 =
        // 0x41.
        int seenMask = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    // An explicit null decodes to null but still sets the element's bit, so
                    // "absent" and "null" stay distinguishable.
                    title = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                    seenMask |= 2;
                    continue;
                case 2:
                    kind = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, kind);
                    seenMask |= 4;
                    continue;
                case 3:
                    rulePayload = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, rulePayload);
                    seenMask |= 8;
                    continue;
                case 4:
                    autoLemmaLanguage = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, autoLemmaLanguage);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    autoLemmaLemma = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, autoLemmaLemma);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    // Instants are read as ISO-8601 text.
                    addDate = (Instant) composite.decodeNullableSerializableElement(descriptor, 6, InstantIso8601Serializer.INSTANCE, addDate);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    updateDate = (Instant) composite.decodeNullableSerializableElement(descriptor, 7, InstantIso8601Serializer.INSTANCE, updateDate);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    importedPackId = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, importedPackId);
                    seenMask |= 0x100;
                    continue;
                default:
                    // Any index beyond the nine elements is reported through
                    // SerializationErrors.unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        // The constructor order differs from the element order: importedPackId comes before
        // addDate and updateDate, so keep these arguments in this order when editing.
        return new WCDataTopic(seenMask, id, title, kind, rulePayload, autoLemmaLanguage, autoLemmaLemma, importedPackId, addDate, updateDate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer titleSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer kindSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer rulePayloadSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer languageSerializer = BuiltinSerializers.nullable(stringSerializer);
        KSerializer lemmaSerializer = BuiltinSerializers.nullable(stringSerializer);
        InstantIso8601Serializer instantSerializer = InstantIso8601Serializer.INSTANCE;
        return new KSerializer[]{stringSerializer, titleSerializer, kindSerializer, rulePayloadSerializer, languageSerializer, lemmaSerializer, BuiltinSerializers.nullable(instantSerializer), BuiltinSerializers.nullable(instantSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WCDataTopic topic = (WCDataTopic) value;
        // Dereferences the value so a null topic fails before anything is written.
        topic.getClass();
        SerialDescriptor descriptor = WCDataTopicSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String id = topic.id;
        String importedPackId = topic.importedPackId;
        Instant updateDate = topic.updateDate;
        Instant addDate = topic.addDate;
        String autoLemmaLemma = topic.autoLemmaLemma;
        String autoLemmaLanguage = topic.autoLemmaLanguage;
        String rulePayload = topic.rulePayload;
        String kind = topic.kind;
        String title = topic.title;
        // id is always written, matching its required status.
        composite.encodeStringElement(descriptor, 0, id);
        // With default settings a null title is skipped; decoding that output leaves bit 2 of
        // seenMask clear.
        if (composite.shouldEncodeElementDefault(descriptor) || title != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || kind != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, kind);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || rulePayload != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, rulePayload);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || autoLemmaLanguage != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, autoLemmaLanguage);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || autoLemmaLemma != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, autoLemmaLemma);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || addDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, InstantIso8601Serializer.INSTANCE, addDate);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || updateDate != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, InstantIso8601Serializer.INSTANCE, updateDate);
        }
        if (composite.shouldEncodeElementDefault(descriptor) || importedPackId != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, importedPackId);
        }
        // Closes the structure opened with beginStructure; every written element must come before
        // this call.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
