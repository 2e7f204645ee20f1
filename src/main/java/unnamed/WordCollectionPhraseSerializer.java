/*
 * A kotlinx.serialization serializer for WordCollectionPhrase with eight elements at fixed indices
 * 0 to 7. deserialize reads elements in whatever order the decoder reports them and records each
 * index it sees in a bit mask that is passed to the constructor. serialize writes the elements in
 * index order and skips the four nullable ones when they are null unless the encoder asks for
 * defaults. The descriptor built in the static block and childSerializers must keep the same order
 * and nullability as these two methods.
 */
package unnamed;

import java.time.Instant;

public final class WordCollectionPhraseSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when the block passes it
     * to the descriptor; reordering the two would pass null.
     */
    public static final WordCollectionPhraseSerializer INSTANCE = new WordCollectionPhraseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i keeps the loop running until the decoder reports -1 for the end of the structure. i4
        // gains one bit per element index, so a payload with only id and wordCollectionId gives 1
        // | 128 = 129.
        int i = 1;
        String str = null;
        String str2 = null;
        String str3 = null;
        Instant instant = null;
        Instant instant2 = null;
        String str4 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    i = 0;
                    continue;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i4 |= 1;
                    continue;
                case 1:
                    // The current value of str2 is passed as the previous value in case the
                    // decoder reports the same index again.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringType.INSTANCE, str2);
                    i4 |= 2;
                    continue;
                case 2:
                    i2 = beginStructure.decodeIntElement(descriptor, 2);
                    i4 |= 4;
                    continue;
                case 3:
                    i3 = beginStructure.decodeIntElement(descriptor, 3);
                    i4 |= 8;
                    continue;
                case 4:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringType.INSTANCE, str3);
                    i4 |= 16;
                    continue;
                case 5:
                    instant = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, instant);
                    i4 |= 32;
                    continue;
                case 6:
                    instant2 = (Instant) beginStructure.decodeNullableSerializableElement(descriptor, 6, InstantSerializer.INSTANCE, instant2);
                    i4 |= 64;
                    continue;
                case 7:
                    str4 = beginStructure.decodeStringElement(descriptor, 7);
                    i4 |= 128;
                    continue;
                default:
                    // An index outside 0..7 is reported through FieldErrors.unknownField, and no
                    // object is built.
                    FieldErrors.unknownField(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // Elements that were never read are passed as null or 0, together with the mask i4 that
        // records which indices were present.
        return new WordCollectionPhrase(i4, i2, i3, str, str2, str3, str4, instant, instant2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WordCollectionPhrase wordCollectionPhrase = (WordCollectionPhrase) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        String id = wordCollectionPhrase.id;
        Instant updateDate = wordCollectionPhrase.updateDate;
        Instant addDate = wordCollectionPhrase.addDate;
        String note = wordCollectionPhrase.note;
        String word = wordCollectionPhrase.word;
        // Elements 0, 2, 3 and 7 are always written, so a phrase with every nullable field null
        // and defaults off writes only those four.
        beginStructure.encodeStringElement(descriptor, 0, id);
        // Nullable elements are written only when non-null or when defaults must be encoded
        if (beginStructure.e(descriptor) || word != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringType.INSTANCE, word);
        }
        beginStructure.j(2, wordCollectionPhrase.highlightStart, descriptor);
        beginStructure.j(3, wordCollectionPhrase.highlightLength, descriptor);
        if (beginStructure.e(descriptor) || note != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringType.INSTANCE, note);
        }
        if (beginStructure.e(descriptor) || addDate != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, InstantSerializer.INSTANCE, addDate);
        }
        if (beginStructure.e(descriptor) || updateDate != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, InstantSerializer.INSTANCE, updateDate);
        }
        beginStructure.encodeStringElement(descriptor, 7, wordCollectionPhrase.wordCollectionId);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order and nullability here must match the indices used by serialize and deserialize,
        // with nullable wrappers for word, note and both dates.
        KSerializer nullableWord = Timeouts.nullable(StringType.INSTANCE);
        KSerializer nullableNote = Timeouts.nullable(StringType.INSTANCE);
        KSerializer nullableAddDate = Timeouts.nullable(InstantSerializer.INSTANCE);
        KSerializer nullableUpdateDate = Timeouts.nullable(InstantSerializer.INSTANCE);
        return new KSerializer[]{StringType.INSTANCE, nullableWord, IntType.INSTANCE, IntType.INSTANCE, nullableNote, nullableAddDate, nullableUpdateDate, StringType.INSTANCE};
    }

    static {
        // The 8 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataWordCollectionPhrase", INSTANCE, 8);
        // The boolean marks an element as optional; the four optional elements are exactly the
        // nullable ones that serialize may skip.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("word", true);
        serialDescriptor.addElement("highlightStart", false);
        serialDescriptor.addElement("highlightLength", false);
        serialDescriptor.addElement("note", true);
        serialDescriptor.addElement("addDate", true);
        serialDescriptor.addElement("updateDate", true);
        serialDescriptor.addElement("wordCollectionId", false);
        descriptor = serialDescriptor;
    }
}
