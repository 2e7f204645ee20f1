/*
 * Maps a WcDataBookmark to and from ten serial elements indexed 0 to 9. The static descriptor
 * lists each element's name and whether it is optional, and childSerializers gives the serializer
 * for each index in the same order. deserialize rebuilds the model from whatever elements arrive,
 * plus a bit mask of which ones came, and serialize writes them back, skipping optional nulls. The
 * indices in the descriptor, the serializer array and both methods must stay in step.
 */
package unnamed;

import java.time.Instant;

/**
 * Reads and writes a backup bookmark (WcDataBookmark) as ten elements in the model's field order;
 * id and offset are required.
 */
public final class BookmarkSerializer implements GeneratedSerializer {
    public static final BookmarkSerializer INSTANCE = new BookmarkSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Ten is the element count, and each addElement call takes the next index, so the order of
        // the calls below fixes the indices used everywhere else in this class.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataBookmark", INSTANCE, 10);
        // The second argument tells whether the element is optional; false here and for offset
        // makes id and offset required, while every other element may be absent.
        d.addElement("id", false);
        d.addElement("name", true);
        d.addElement("type", true);
        d.addElement("groupBy", true);
        d.addElement("itemId", true);
        d.addElement("sectionId", true);
        d.addElement("offset", false);
        d.addElement("note", true);
        d.addElement("addDate", true);
        d.addElement("updateDate", true);
        descriptor = d;
    }

    private BookmarkSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index i of this array must serve element i: id is a plain string and offset a plain
        // long, while the eight optional elements accept null.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                LongSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE)
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WcDataBookmark constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String name = null;
        String type = null;
        String groupBy = null;
        String itemId = null;
        String sectionId = null;
        long offset = 0L;
        String note = null;
        Instant addDate = null;
        Instant updateDate = null;
        // Bit 1 << index is set for each element read, so a record with only id and offset gives 1
        // | 64 = 65, and one with all ten gives 1023.
        int seen = 0;
        // Loops until the decoder reports DECODE_DONE; if an element arrives twice it is read
        // twice, and the later value replaces the earlier.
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
                    // Passes the value held so far as the previous value; the decoded result
                    // replaces it.
                    name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    type = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
                    seen |= 4;
                    break;
                case 3:
                    groupBy = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, groupBy);
                    seen |= 8;
                    break;
                case 4:
                    itemId = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, itemId);
                    seen |= 16;
                    break;
                case 5:
                    sectionId = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, sectionId);
                    seen |= 32;
                    break;
                case 6:
                    offset = composite.decodeLongElement(desc, 6);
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
                default:
                    // An index outside 0 to 9 stops decoding with an exception instead of skipping
                    // the element.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // Variables of elements that never arrived are still null or 0L; the mask lets the
        // constructor tell those defaults from values that were actually read.
        return new WcDataBookmark(seen, id, name, type, groupBy, itemId, sectionId, offset, note, addDate, updateDate);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WcDataBookmark item = (WcDataBookmark) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // id has no default, so it is written unconditionally.
        composite.encodeStringElement(desc, 0, item.id);
        // When shouldEncodeElementDefault is false, a null name is left out entirely, so a reader
        // finds the element missing and keeps null.
        if (composite.shouldEncodeElementDefault(desc) || item.name != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.name);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.type != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.type);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.groupBy != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.groupBy);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.itemId != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.itemId);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.sectionId != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, item.sectionId);
        }
        // offset is required, so it is written even when it is 0, unlike the optional elements
        // around it.
        composite.encodeLongElement(desc, 6, item.offset);
        if (composite.shouldEncodeElementDefault(desc) || item.note != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, item.note);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.addDate != null) {
            composite.encodeNullableSerializableElement(desc, 8, InstantSerializer.INSTANCE, item.addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.updateDate != null) {
            composite.encodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, item.updateDate);
        }
        composite.endStructure(desc);
    }
}
