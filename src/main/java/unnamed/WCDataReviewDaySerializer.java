/*
 * Maps a WCDataReviewDay record to and from a format through a singleton serializer and one shared
 * twelve-element descriptor. The element indexes tie together the addElement order, the type list
 * in childSerializers, and the case numbers and element indexes used in deserialize and serialize.
 * Decoding collects values into locals plus a presence bit mask and hands both to the
 * WCDataReviewDay constructor. Encoding writes id, wordCollectionId and day unconditionally and
 * skips the nine optional elements when they hold null or 0, unless the format asks for defaults.
 * Adding or moving a field means changing all four places together.
 */
package unnamed;

import java.time.Instant;

/**
 * Reads and writes WCDataReviewDay through the generated-serializer protocol, one element per field
 * in the model's order.
 */
public final class WCDataReviewDaySerializer implements GeneratedSerializer {
    /**
     * Static initializers run in source order, so INSTANCE is already set when the static block
     * below passes it to the descriptor; placing this field after the block would pass null
     * instead.
     */
    public static final WCDataReviewDaySerializer INSTANCE = new WCDataReviewDaySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 12 must equal the number of addElement calls that follow. Each call's position
        // becomes the element's index, from id at 0 to spellingSeconds at 11, and the boolean
        // marks the element optional, so only id, wordCollectionId and day are required on input.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataReviewDay", INSTANCE, 12);
        d.addElement("id", false);
        d.addElement("wordCollectionId", false);
        d.addElement("day", false);
        d.addElement("addDate", true);
        d.addElement("meaning", true);
        d.addElement("meaningDate", true);
        d.addElement("spelling", true);
        d.addElement("spellingDate", true);
        d.addElement("result", true);
        d.addElement("resultDate", true);
        d.addElement("meaningSeconds", true);
        d.addElement("spellingSeconds", true);
        descriptor = d;
    }

    private WCDataReviewDaySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Position n must match descriptor element n. The two seconds elements use plain
     * LongSerializer even though they are optional, because they are primitive longs and absence
     * means 0 rather than null; the optional dates and strings are wrapped as nullable.
     */
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WCDataReviewDay constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String wordCollectionId = null;
        String day = null;
        Instant addDate = null;
        String meaning = null;
        Instant meaningDate = null;
        String spelling = null;
        Instant spellingDate = null;
        String result = null;
        Instant resultDate = null;
        // These are the defaults for elements the input may leave out: a missing seconds field
        // reaches the constructor as 0L and a missing reference as null, with the matching seen
        // bit left clear.
        long meaningSeconds = 0L;
        long spellingSeconds = 0L;
        // Bit n set means element n was read. For example, input with only id, wordCollectionId,
        // day and meaningSeconds leaves seen = 1 + 2 + 4 + 1024 = 1031.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // A repeated index overwrites the earlier value and its bit simply stays set. For
            // nullable elements the current local is passed as the previous value.
            switch (index) {
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    wordCollectionId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    day = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    addDate = (Instant) composite.decodeNullableSerializableElement(desc, 3, InstantSerializer.INSTANCE, addDate);
                    seen |= 8;
                    break;
                case 4:
                    meaning = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, meaning);
                    seen |= 16;
                    break;
                case 5:
                    meaningDate = (Instant) composite.decodeNullableSerializableElement(desc, 5, InstantSerializer.INSTANCE, meaningDate);
                    seen |= 32;
                    break;
                case 6:
                    spelling = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, spelling);
                    seen |= 64;
                    break;
                case 7:
                    spellingDate = (Instant) composite.decodeNullableSerializableElement(desc, 7, InstantSerializer.INSTANCE, spellingDate);
                    seen |= 128;
                    break;
                case 8:
                    result = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, result);
                    seen |= 256;
                    break;
                case 9:
                    resultDate = (Instant) composite.decodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, resultDate);
                    seen |= 512;
                    break;
                case 10:
                    meaningSeconds = composite.decodeLongElement(desc, 10);
                    seen |= 1024;
                    break;
                case 11:
                    spellingSeconds = composite.decodeLongElement(desc, 11);
                    seen |= 2048;
                    break;
                // Any index outside 0–11 that is not DECODE_DONE ends decoding with
                // UnknownFieldException before endStructure runs.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after DECODE_DONE, closing the structure opened by beginStructure before the
        // object is built.
        composite.endStructure(desc);
        return new WCDataReviewDay(seen, id, wordCollectionId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, resultDate, meaningSeconds, spellingSeconds);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException before anything is
        // written.
        WCDataReviewDay item = (WCDataReviewDay) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, item.id);
        composite.encodeStringElement(desc, 1, item.wordCollectionId);
        composite.encodeStringElement(desc, 2, item.day);
        if (composite.shouldEncodeElementDefault(desc) || item.addDate != null) {
            composite.encodeNullableSerializableElement(desc, 3, InstantSerializer.INSTANCE, item.addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.meaning != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.meaning);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.meaningDate != null) {
            composite.encodeNullableSerializableElement(desc, 5, InstantSerializer.INSTANCE, item.meaningDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.spelling != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, item.spelling);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.spellingDate != null) {
            composite.encodeNullableSerializableElement(desc, 7, InstantSerializer.INSTANCE, item.spellingDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.result != null) {
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, item.result);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.resultDate != null) {
            composite.encodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, item.resultDate);
        }
        // Example: with meaningSeconds 0 and a format that skips defaults, element 10 is not
        // written. Reading it back leaves the local at 0L and bit 1024 clear, which yields the
        // same value.
        if (composite.shouldEncodeElementDefault(desc) || item.meaningSeconds != 0L) {
            composite.encodeLongElement(desc, 10, item.meaningSeconds);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.spellingSeconds != 0L) {
            composite.encodeLongElement(desc, 11, item.spellingSeconds);
        }
        composite.endStructure(desc);
    }
}
