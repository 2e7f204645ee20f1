/*
 * Serializer for WCDataQuickAction in the kotlinx.serialization generated style. One shared
 * INSTANCE owns a static descriptor listing eleven elements by index. childSerializers gives each
 * element's serializer under the same index. deserialize reads elements in any order and records a
 * bit per element before building the model. serialize writes them back in index order, leaving
 * out null optionals unless the format asks for defaults.
 */
package unnamed;

import java.time.Instant;

/**
 * Reads and writes a backup quick action (WCDataQuickAction); id, enable and order are required,
 * data and icon travel as Base64 text.
 */
public final class QuickActionSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so by Java's textual initialisation order INSTANCE already
     * exists when it is handed to the descriptor below.
     */
    public static final QuickActionSerializer INSTANCE = new QuickActionSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 11 must match the number of addElement calls and the length of childSerializers.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataQuickAction", INSTANCE, 11);
        // Each addElement call takes the next index (id 0 through updateDate 10); the switch in
        // deserialize and the indices in serialize depend on this order, so reordering these lines
        // breaks both.
        d.addElement("id", false);
        d.addElement("name", true);
        d.addElement("type", true);
        d.addElement("content", true);
        d.addElement("note", true);
        d.addElement("data", true);
        d.addElement("icon", true);
        d.addElement("enable", false);
        d.addElement("order", false);
        d.addElement("addDate", true);
        d.addElement("updateDate", true);
        descriptor = d;
    }

    private QuickActionSerializer() {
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
        // Entries follow descriptor order: index 5 and 6 are the byte arrays, 7 the int and 8 the
        // long, so each position must line up with its addElement call.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(ByteArrayCodec.INSTANCE),
                BuiltinSerializers.nullable(ByteArrayCodec.INSTANCE),
                IntSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE),
                BuiltinSerializers.nullable(InstantSerializer.INSTANCE)
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WCDataQuickAction constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String name = null;
        String type = null;
        String content = null;
        String note = null;
        byte[] data = null;
        byte[] icon = null;
        // enable and order start at 0 and keep it when absent; only the seen mask shows whether
        // they were read.
        int enable = 0;
        long order = 0L;
        Instant addDate = null;
        Instant updateDate = null;
        // Bit i is set when element i is read; a record holding only id, enable and order ends
        // with 1|128|256 = 385.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // Absent elements never reach the switch, so their locals keep their initial null or
            // zero.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    type = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
                    seen |= 4;
                    break;
                case 3:
                    content = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, content);
                    seen |= 8;
                    break;
                case 4:
                    note = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, note);
                    seen |= 16;
                    break;
                case 5:
                    data = (byte[]) composite.decodeNullableSerializableElement(desc, 5, ByteArrayCodec.INSTANCE, data);
                    seen |= 32;
                    break;
                case 6:
                    icon = (byte[]) composite.decodeNullableSerializableElement(desc, 6, ByteArrayCodec.INSTANCE, icon);
                    seen |= 64;
                    break;
                case 7:
                    enable = composite.decodeIntElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    order = composite.decodeLongElement(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    addDate = (Instant) composite.decodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, addDate);
                    seen |= 512;
                    break;
                case 10:
                    updateDate = (Instant) composite.decodeNullableSerializableElement(desc, 10, InstantSerializer.INSTANCE, updateDate);
                    seen |= 1024;
                    break;
                default:
                    // An index outside 0 to 10 cannot map to a field, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the model is built, so a decoder failure at the end
        // surfaces before any WCDataQuickAction exists.
        composite.endStructure(desc);
        return new WCDataQuickAction(seen, id, name, type, content, note, data, icon, enable, order, addDate, updateDate);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WCDataQuickAction item = (WCDataQuickAction) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // id has no skip check; it is written unconditionally because the reader requires it.
        composite.encodeStringElement(desc, 0, item.id);
        // A null name is left out; on reading, an absent name stays null, so the round trip gives
        // the same value.
        if (composite.shouldEncodeElementDefault(desc) || item.name != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.name);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.type != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.type);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.content != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.content);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.note != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.note);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.data != null) {
            composite.encodeNullableSerializableElement(desc, 5, ByteArrayCodec.INSTANCE, item.data);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.icon != null) {
            composite.encodeNullableSerializableElement(desc, 6, ByteArrayCodec.INSTANCE, item.icon);
        }
        // enable and order are written even when 0, because deserialize would otherwise miss their
        // required bits.
        composite.encodeIntElement(desc, 7, item.enable);
        composite.encodeLongElement(desc, 8, item.order);
        // The dates follow the same rule as the strings: a null date is omitted unless defaults
        // are encoded.
        if (composite.shouldEncodeElementDefault(desc) || item.addDate != null) {
            composite.encodeNullableSerializableElement(desc, 9, InstantSerializer.INSTANCE, item.addDate);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.updateDate != null) {
            composite.encodeNullableSerializableElement(desc, 10, InstantSerializer.INSTANCE, item.updateDate);
        }
        // endStructure closes what beginStructure opened and must run after the last element.
        composite.endStructure(desc);
    }
}
