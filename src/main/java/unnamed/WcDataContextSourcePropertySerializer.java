/*
 * Converts WcDataContextSourceProperty to and from a seven-element structure described by one
 * shared descriptor. deserialize pulls element indexes until DECODE_DONE, storing each value and
 * setting its bit in seen; the model's constructor then checks that bit 0 (id) and bit 6
 * (contextSourceId) are present. serialize always writes those two strings, and writes each of the
 * five nullable elements only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

/**
 * Reads and writes a property of a context source in a backup; id and contextSourceId are
 * required.
 */
public final class WcDataContextSourcePropertySerializer implements GeneratedSerializer {
    /**
     * Static initialisers run in textual order, so INSTANCE already exists when the block below
     * passes it to the descriptor.
     */
    public static final WcDataContextSourcePropertySerializer INSTANCE = new WcDataContextSourcePropertySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 7 is the element count. addElement's flag marks an element optional, which here is
        // true for indexes 1 to 5.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataContextSourceProperty", INSTANCE, 7);
        d.addElement("id", false);
        d.addElement("name", true);
        d.addElement("type", true);
        d.addElement("value", true);
        d.addElement("description", true);
        d.addElement("data", true);
        d.addElement("contextSourceId", false);
        descriptor = d;
    }

    private WcDataContextSourcePropertySerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indexes. Only 0 and 6 are plain strings, and element 5
        // is nullable bytes through ByteArrayCodec.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(ByteArrayCodec.INSTANCE),
                StringSerializer.INSTANCE
        };
    }

    /**
     * Reads the elements in the order the decoder gives them, marking each one read in a bit mask
     * that the WcDataContextSourceProperty constructor checks for the required ones.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String id = null;
        String name = null;
        String type = null;
        String value = null;
        String description = null;
        byte[] data = null;
        String contextSourceId = null;
        // Bit n is set when element n is read. A record carrying only id and contextSourceId gives
        // seen = 1 | 64 = 65.
        int seen = 0;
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
                    // The current local (null until read) is passed as the previous value for the
                    // nullable decoders.
                    name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    type = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
                    seen |= 4;
                    break;
                case 3:
                    value = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value);
                    seen |= 8;
                    break;
                case 4:
                    description = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
                    seen |= 16;
                    break;
                case 5:
                    data = (byte[]) composite.decodeNullableSerializableElement(desc, 5, ByteArrayCodec.INSTANCE, data);
                    seen |= 32;
                    break;
                case 6:
                    contextSourceId = composite.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after DECODE_DONE; an exception above skips it.
        composite.endStructure(desc);
        // The missing-field check is not done here; the constructor does it from seen.
        return new WcDataContextSourceProperty(seen, id, name, type, value, description, data, contextSourceId);
    }

    /**
     * Writes the required elements always and an optional one only when it differs from its
     * default (null, 0) or the format writes defaults.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        WcDataContextSourceProperty item = (WcDataContextSourceProperty) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements 0 and 6 are written unconditionally, so the output always carries both required
        // ids.
        composite.encodeStringElement(desc, 0, item.id);
        if (composite.shouldEncodeElementDefault(desc) || item.name != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.name);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.type != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, item.type);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.value != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, item.value);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.description != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, item.description);
        }
        if (composite.shouldEncodeElementDefault(desc) || item.data != null) {
            composite.encodeNullableSerializableElement(desc, 5, ByteArrayCodec.INSTANCE, item.data);
        }
        // contextSourceId goes last, after the optional elements, keeping index order 0 to 6.
        composite.encodeStringElement(desc, 6, item.contextSourceId);
        composite.endStructure(desc);
    }
}
