/*
 * Converts WCDataWordDefinition to and from kotlinx.serialization encoders and decoders using a
 * thirteen-element descriptor. Only element 0 (id) and element 9 (wordCollectionId) are required;
 * the others are nullable strings, ints or an Instant. deserialize reads elements in the order the
 * decoder reports them, sets bit 1 << n for each element n it reads, and passes that mask to the
 * model's constructor, which rejects input lacking either required element. serialize always
 * writes both required elements and writes each optional one when it is non-null or the format
 * writes defaults. The descriptor, childSerializers, the switch and the encode calls must keep the
 * same index order.
 */
package unnamed;

import java.time.Instant;

/**
 * Reads and writes WCDataWordDefinition through the generated-serializer protocol, one element per field
 * in the model's order.
 */
public final class WCDataWordDefinitionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block below, so the descriptor is created with the
     * constructed serializer.
     */
    public static final WCDataWordDefinitionSerializer INSTANCE = new WCDataWordDefinitionSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 13 must equal the number of addElement calls and switch cases below.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataWordDefinition", INSTANCE, 13);
        // Element index follows call order, and element n maps to mask bit 1 << n. Moving or
        // inserting a call changes which bit each field uses.
        d.addElement("id", false);
        d.addElement("word", true);
        d.addElement("vendor", true);
        d.addElement("category", true);
        d.addElement("definition", true);
        d.addElement("phonetic", true);
        d.addElement("phoneticUK", true);
        d.addElement("phoneticUS", true);
        d.addElement("updateDate", true);
        // As element 9, wordCollectionId owns bit 512. Together with id's bit 1, that gives the
        // constructor's required mask 513.
        d.addElement("wordCollectionId", false);
        d.addElement("order", true);
        d.addElement("state", true);
        d.addElement("lang", true);
        descriptor = d;
    }

    private WCDataWordDefinitionSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow descriptor order. category, order and state use IntSerializer, and
        // updateDate uses InstantSerializer. Only the two required ids are non-nullable.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE)
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WCDataWordDefinition constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String word = null;
        String vendor = null;
        Integer category = null;
        String definition = null;
        String phonetic = null;
        String phoneticUK = null;
        String phoneticUS = null;
        Instant updateDate = null;
        String wordCollectionId = null;
        Integer order = null;
        Integer state = null;
        String lang = null;
        // Example: input with id, word and wordCollectionId gives 1 | 2 | 512 = 515. Since 515 &
        // 513 = 513 the constructor accepts it, and the other ten fields stay null.
        int seen = 0;
        while (true) {
            // Absent elements are never reported, so the loop ends on DECODE_DONE rather than
            // after a fixed count.
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // id is required and non-nullable, so it uses decodeStringElement instead of
                    // the nullable path.
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    word = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, word);
                    seen |= 2;
                    break;
                case 2:
                    vendor = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, vendor);
                    seen |= 4;
                    break;
                case 3:
                    // The nullable path returns Object, so it is cast to Integer. The local's
                    // earlier value, or null on first sight, is passed as the previous value.
                    category = (Integer) composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, category);
                    seen |= 8;
                    break;
                case 4:
                    definition = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, definition);
                    seen |= 16;
                    break;
                case 5:
                    phonetic = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, phonetic);
                    seen |= 32;
                    break;
                case 6:
                    phoneticUK = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, phoneticUK);
                    seen |= 64;
                    break;
                case 7:
                    phoneticUS = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, phoneticUS);
                    seen |= 128;
                    break;
                case 8:
                    // updateDate is decoded by InstantSerializer. A null in the input leaves the
                    // field null even though its bit is set.
                    updateDate = (Instant) composite.decodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, updateDate);
                    seen |= 256;
                    break;
                case 9:
                    // This is the second required element. Without this case being hit, bit 512
                    // stays clear and construction fails.
                    wordCollectionId = composite.decodeStringElement(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    order = (Integer) composite.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, order);
                    seen |= 1024;
                    break;
                case 11:
                    state = (Integer) composite.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, state);
                    seen |= 2048;
                    break;
                case 12:
                    lang = (String) composite.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, lang);
                    seen |= 4096;
                    break;
                default:
                    // Any index outside 0–12, other than DECODE_DONE, aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before construction, so the missing-field check runs only after
        // the whole input object has been consumed.
        composite.endStructure(desc);
        return new WCDataWordDefinition(seen, id, word, vendor, category, definition, phonetic, phoneticUK, phoneticUS, updateDate, wordCollectionId, order, state, lang);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WCDataWordDefinition item = (WCDataWordDefinition) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // id is written first and without a default check, so decoding this output always sets bit
        // 1.
        composite.encodeStringElement(desc, 0, item.id);
        // An optional element is skipped only when it is null and the format does not write
        // defaults. A skipped element decodes back to null.
        if (composite.shouldEncodeElementDefault(desc) || item.word != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.word);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.vendor != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.vendor);
        }
        // The null check is on the boxed Integer, so a category of 0 is still written.
        if (composite.shouldEncodeElementDefault(desc) || item.category != null) {
            composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, item.category);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.definition != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.definition);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.phonetic != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, item.phonetic);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.phoneticUK != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, item.phoneticUK);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.phoneticUS != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, item.phoneticUS);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.updateDate != null) {
            composite.encodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, item.updateDate);
        }
        // wordCollectionId is written unconditionally at its own index, between the optional
        // elements 8 and 10.
        composite.encodeStringElement(desc, 9, item.wordCollectionId);
        if (composite.shouldEncodeElementDefault(desc) || item.order != null) {
            composite.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, item.order);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.state != null) {
            composite.encodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, item.state);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.lang != null) {
            composite.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, item.lang);
        }
        // endStructure must follow all element writes. No element may be encoded after it.
        composite.endStructure(desc);
    }
}
