/*
 * Serializer for word-edit records (WordEditData) with ten elements: word, context,
 * highlightStart, highlightLength, note, source, sourceName, url, addDate and updateDate. The
 * static block creates the single instance and then builds the descriptor that references it.
 * childSerializers, deserialize and serialize all rely on the descriptor's element indices 0 to 9.
 * deserialize reads elements in whatever order the decoder yields them and records which were
 * present in a bit mask. serialize always writes the two highlight longs and writes each nullable
 * element only when it is set or when defaults are requested.
 */
package unnamed;

import java.time.Instant;

public final class WCDataAddWordEditSerializer implements SerializationStrategyAndLoader {
    public static final WCDataAddWordEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WCDataAddWordEditSerializer wordEditDataSerializer = new WCDataAddWordEditSerializer();
        INSTANCE = wordEditDataSerializer;
        // 10 is the element count and must equal the number of addElement calls and the length of
        // childSerializers.
        SerialDescriptorImpl pluginGeneratedSerialDescriptor = new SerialDescriptorImpl("app.ciji.data.backup.model.WCDataAddWordEdit", wordEditDataSerializer, 10);
        // The flag is true for every element except highlightStart and highlightLength, the only
        // two that serialize writes unconditionally.
        pluginGeneratedSerialDescriptor.addElement("word", true);
        pluginGeneratedSerialDescriptor.addElement("context", true);
        pluginGeneratedSerialDescriptor.addElement("highlightStart", false);
        pluginGeneratedSerialDescriptor.addElement("highlightLength", false);
        pluginGeneratedSerialDescriptor.addElement("note", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("sourceName", true);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("addDate", true);
        pluginGeneratedSerialDescriptor.addElement("updateDate", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Codec[] childSerializers() {
        StringType stringSerializer = StringType.INSTANCE;
        Codec serializer = Timeouts.nullable(stringSerializer);
        Codec serializer2 = Timeouts.nullable(stringSerializer);
        Codec serializer3 = Timeouts.nullable(stringSerializer);
        Codec serializer4 = Timeouts.nullable(stringSerializer);
        Codec serializer5 = Timeouts.nullable(stringSerializer);
        Codec serializer6 = Timeouts.nullable(stringSerializer);
        InstantSerializer instantSerializer = InstantSerializer.INSTANCE;
        return new Codec[]{serializer, serializer2, LongSerializer.INSTANCE, LongSerializer.INSTANCE, serializer3, serializer4, serializer5, serializer6, Timeouts.nullable(instantSerializer), Timeouts.nullable(instantSerializer)};
    }

    @Override
    public final Object deserialize(JsonReader decoder) {
        SerialDescriptor desc = descriptor;
        Reader composite = decoder.beginStructure(desc);
        // Each field starts at null or 0 and keeps that value when its element never appears in
        // the input.
        long highlightStart = 0L;
        long highlightLength = 0L;
        Instant updateDate = null;
        Instant addDate = null;
        String url = null;
        boolean reading = true;
        String source = null;
        String sourceName = null;
        int mask = 0;
        String word = null;
        String context = null;
        String note = null;
        while (reading) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed along as the previous value for this
                    // element.
                    word = (String) composite.decodeNullableSerializableElement(desc, 0, StringType.INSTANCE, word);
                    // Each element read sets bit 1 << index, from word = 1 up to updateDate = 512.
                    // Input holding only word and highlightStart gives mask 1|4 = 5; all ten
                    // elements give 1023.
                    mask |= 1;
                    break;
                case 1:
                    context = (String) composite.decodeNullableSerializableElement(desc, 1, StringType.INSTANCE, context);
                    mask |= 2;
                    break;
                case 2:
                    highlightStart = composite.decodeLongElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    highlightLength = composite.decodeLongElement(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    note = (String) composite.decodeNullableSerializableElement(desc, 4, StringType.INSTANCE, note);
                    mask |= 16;
                    break;
                case 5:
                    source = (String) composite.decodeNullableSerializableElement(desc, 5, StringType.INSTANCE, source);
                    mask |= 32;
                    break;
                case 6:
                    sourceName = (String) composite.decodeNullableSerializableElement(desc, 6, StringType.INSTANCE, sourceName);
                    mask |= 64;
                    break;
                case 7:
                    url = (String) composite.decodeNullableSerializableElement(desc, 7, StringType.INSTANCE, url);
                    mask |= 128;
                    break;
                case 8:
                    addDate = (Instant) composite.decodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, addDate);
                    mask |= 256;
                    break;
                case 9:
                    updateDate = (Instant) composite.decodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, updateDate);
                    mask |= 512;
                    break;
                default:
                    // An index outside 0-9 is reported through Boundary.unknownIndex. This path
                    // returns null without calling endStructure.
                    Boundary.unknownIndex(index);
                    return null;
            }
        }
        // The structure is closed before the object is built, so a decoding error above leaves no
        // half-built record.
        composite.endStructure(desc);
        // The mask goes first so the WordEditData constructor can tell which fields were actually
        // read.
        return new WordEditData(mask, word, context, highlightStart, highlightLength, note, source, sourceName, url, addDate, updateDate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(JsonWriter encoder, Object obj) {
        WordEditData value = (WordEditData) obj;
        String context = value.context;
        String word = value.word;
        SerialDescriptor desc = descriptor;
        Writer composite = encoder.beginStructure(desc);
        // A null word is omitted unless shouldEncodeElementDefault is true; in that case the null
        // is written explicitly.
        if (composite.shouldEncodeElementDefault(desc) || word != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringType.INSTANCE, word);
        }
        if (composite.shouldEncodeElementDefault(desc) || context != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringType.INSTANCE, context);
        }

        long highlightStart = value.highlightStart;
        Instant updateDate = value.updateDate;
        Instant addDate = value.addDate;
        String url = value.url;
        String sourceName = value.sourceName;
        String source = value.source;
        String note = value.note;
        // Both highlight longs are written on every call, matching the two elements whose
        // descriptor flag is false.
        composite.encodeLongElement(desc, 2, highlightStart);
        composite.encodeLongElement(desc, 3, value.highlightLength);
        // note, source, sourceName, url and both dates use the same rule as word: each is written
        // when non-null or when defaults are requested. A record with a null note and defaults off
        // therefore has no note element.
        if (composite.shouldEncodeElementDefault(desc) || note != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringType.INSTANCE, note);
        }
        if (composite.shouldEncodeElementDefault(desc) || source != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringType.INSTANCE, source);
        }
        if (composite.shouldEncodeElementDefault(desc) || sourceName != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringType.INSTANCE, sourceName);
        }
        if (composite.shouldEncodeElementDefault(desc) || url != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringType.INSTANCE, url);
        }
        if (composite.shouldEncodeElementDefault(desc) || addDate != null) {
            composite.encodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || updateDate != null) {
            composite.encodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, updateDate);
        }
        // Closes the structure opened by beginStructure, after all ten element slots have been
        // considered.
        composite.endStructure(desc);
    }
}
