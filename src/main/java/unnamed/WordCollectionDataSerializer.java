/*
 * Encodes and decodes a backup's saved-word record element by element, through a descriptor, a
 * table of child serializers and composite decoder and encoder calls. The static descriptor names
 * eleven elements in a fixed order, and childSerializers gives one serializer per element at the
 * same index. deserialize switches on each decoded index into a local, then builds
 * WordCollectionData with a presence mask, and serialize writes the fields back under the same
 * indexes. Descriptor order, mask bits, child serializer slots and the encode calls must stay
 * aligned, so adding a field touches all four places.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * Reads and writes a saved word (WordCollectionData) in a backup, with the ids of its definitions
 * and phrases as lists; id, the highlight range and wordContextId are required.
 */
public final class WordCollectionDataSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when that block passes it to the
     * descriptor; static initializers run in textual order.
     */
    public static final WordCollectionDataSerializer INSTANCE = new WordCollectionDataSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The second argument ties the descriptor to this serializer, and 11 is the element count
        // that the addElement calls below must match.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataWordCollection", INSTANCE, 11);
        // Elements added with false (indexes 0, 2, 3 and 7) are required; each index here is the
        // one deserialize switches on and serialize writes.
        d.addElement("id", false);
        d.addElement("word", true);
        d.addElement("highlightStart", false);
        d.addElement("highlightLength", false);
        d.addElement("note", true);
        d.addElement("addDate", true);
        d.addElement("updateDate", true);
        d.addElement("wordContextId", false);
        // The two id lists take their serializers from the model's table at slots 8 and 9, which
        // childSerializers and both directions reuse.
        d.addElement("wordDefinitionIds", true);
        d.addElement("wordCollectionPhraseIds", true);
        d.addElement("userReviewIntervalDays", true);
        descriptor = d;
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private WordCollectionDataSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The same descriptor, under the accessor name that the model calls.
     */
    public TypeDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array order is the element order above; only the required slots 0, 2, 3 and 7 are not
        // wrapped as nullable.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable((KSerializer) WordCollectionData.$childSerializers[8].getValue()),
                BuiltinSerializers.nullable((KSerializer) WordCollectionData.$childSerializers[9].getValue()),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE)
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WordCollectionData constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String word = null;
        // Ints start at 0 and references at null; an element that is never read reaches the
        // constructor with this default and its mask bit clear.
        int highlightStart = 0;
        int highlightLength = 0;
        String note = null;
        Instant addDate = null;
        Instant updateDate = null;
        String wordContextId = null;
        List wordDefinitionIds = null;
        List wordCollectionPhraseIds = null;
        Integer userReviewIntervalDays = null;
        // Bit n marks element n as read; a record with only the required elements gives 1 | 4 | 8
        // | 128 = 141.
        int seen = 0;
        while (true) {
            // Elements may arrive in any order and absent ones are not returned, so the loop runs
            // until DECODE_DONE instead of over 0 to 10.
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
                    word = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, word);
                    seen |= 2;
                    break;
                case 2:
                    highlightStart = composite.decodeIntElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    highlightLength = composite.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    note = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, note);
                    seen |= 16;
                    break;
                case 5:
                    addDate = (Instant) composite.decodeNullableSerializableElement(desc, 5, InstantSerializer.INSTANCE, addDate);
                    seen |= 32;
                    break;
                case 6:
                    updateDate = (Instant) composite.decodeNullableSerializableElement(desc, 6, InstantSerializer.INSTANCE, updateDate);
                    seen |= 64;
                    break;
                case 7:
                    wordContextId = composite.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    wordDefinitionIds = (List) composite.decodeNullableSerializableElement(desc, 8, (KSerializer) WordCollectionData.$childSerializers[8].getValue(), wordDefinitionIds);
                    seen |= 256;
                    break;
                case 9:
                    wordCollectionPhraseIds = (List) composite.decodeNullableSerializableElement(desc, 9, (KSerializer) WordCollectionData.$childSerializers[9].getValue(), wordCollectionPhraseIds);
                    seen |= 512;
                    break;
                case 10:
                    userReviewIntervalDays = (Integer) composite.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, userReviewIntervalDays);
                    seen |= 1024;
                    break;
                default:
                    // Any index past 10 stops decoding with an error instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the model is built, so the constructor's check runs after
        // every element has been consumed.
        composite.endStructure(desc);
        // The arguments follow the element indexes, with the mask first.
        return new WordCollectionData(seen, id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, wordDefinitionIds, wordCollectionPhraseIds, userReviewIntervalDays);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WordCollectionData item = (WordCollectionData) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements 0, 2, 3 and 7 are written on every call, whatever their values.
        composite.encodeStringElement(desc, 0, item.id);
        // For example, a null word under a format that does not write defaults leaves element 1
        // out entirely, and a reader then keeps word as null.
        if (composite.shouldEncodeElementDefault(desc) || item.word != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.word);
        }
        composite.encodeIntElement(desc, 2, item.highlightStart);
        composite.encodeIntElement(desc, 3, item.highlightLength);
        if (composite.shouldEncodeElementDefault(desc) || item.note != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.note);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.addDate != null) {
            composite.encodeNullableSerializableElement(desc, 5, InstantSerializer.INSTANCE, item.addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.updateDate != null) {
            composite.encodeNullableSerializableElement(desc, 6, InstantSerializer.INSTANCE, item.updateDate);
        }
        composite.encodeStringElement(desc, 7, item.wordContextId);
        // A null list is omitted, but an empty list differs from null and is written.
        if (composite.shouldEncodeElementDefault(desc) || item.wordDefinitionIds != null) {
            composite.encodeNullableSerializableElement(desc, 8, (KSerializer) WordCollectionData.$childSerializers[8].getValue(), item.wordDefinitionIds);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.wordCollectionPhraseIds != null) {
            composite.encodeNullableSerializableElement(desc, 9, (KSerializer) WordCollectionData.$childSerializers[9].getValue(), item.wordCollectionPhraseIds);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.userReviewIntervalDays != null) {
            composite.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, item.userReviewIntervalDays);
        }
        // Every element write must come before this close.
        composite.endStructure(desc);
    }
}
