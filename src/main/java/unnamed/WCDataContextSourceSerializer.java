/*
 * Reads and writes a nine-field source record. id and type are required strings; name, icon bytes,
 * location, description, two instants and a list of word context ids are optional and nullable.
 * deserialize accepts fields in whatever order the reader yields them and records which were seen
 * in a bitmask, which it hands with the values to the WordContextSource constructor. serialize
 * always writes id and type, and writes each nullable field only when it is non-null or the writer
 * asks for defaults.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class WCDataContextSourceSerializer implements SerializationStrategyAndLoader {

    public static final WCDataContextSourceSerializer INSTANCE;
    static {
        WCDataContextSourceSerializer wCDataContextSourceSerializer = new WCDataContextSourceSerializer();
        INSTANCE = wCDataContextSourceSerializer;
        // Element order fixes each field's index, and both the deserialize switch and the
        // serialize calls depend on it. The boolean marks a field optional, so only id and type
        // are required.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("app.ciji.data.backup.model.WCDataContextSource", wCDataContextSourceSerializer, 9);
        serialDescriptorImpl.addElement("id", false);
        serialDescriptorImpl.addElement("name", true);
        serialDescriptorImpl.addElement("icon", true);
        serialDescriptorImpl.addElement("location", true);
        serialDescriptorImpl.addElement("description", true);
        serialDescriptorImpl.addElement("type", false);
        serialDescriptorImpl.addElement("addDate", true);
        serialDescriptorImpl.addElement("updateDate", true);
        serialDescriptorImpl.addElement("wordContextIds", true);
        descriptor = serialDescriptorImpl;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(final JsonReader decoder) {
        final SerialDescriptor serialDescriptor = descriptor;
        final Reader reader = decoder.beginStructure(serialDescriptor);
        // Slot 8 of this lazily built array supplies the list codec, the only child serializer not
        // referenced directly here.
        final LazyValue[] lazyValueArr = WordContextSource.childSerializers;
        boolean z = true;
        String nullable2 = null;
        int i6 = 0;
        String nullable4 = null;
        String nullable3 = null;
        byte[] bArr = null;
        String nullable = null;
        List wordContextIds = null;
        String string = null;
        Instant instant = null;
        Instant instant2 = null;
        while (z) {
            // -1 ends the loop. Each index from 0 to 8 stores its value and sets bit 1<<index in
            // i6. Example: input holding only id and type ends with i6 = 1 | 32 = 33.
            final int l = reader.decodeElementIndex(serialDescriptor);
            switch (l) {
                case -1:
                    z = false;
                    break;
                case 0:
                    string = reader.decodeStringElement(serialDescriptor, 0);
                    i6 |= 1;
                    break;
                case 1:
                    // Each nullable read passes in the value held so far for that field.
                    nullable2 = (String)reader.decodeNullableSerializableElement(serialDescriptor, 1, StringType.INSTANCE, nullable2);
                    i6 |= 2;
                    break;
                case 2:
                    bArr = (byte[])reader.decodeNullableSerializableElement(serialDescriptor, 2, ByteArrayCodec.INSTANCE, bArr);
                    i6 |= 4;
                    break;
                case 3:
                    nullable4 = (String)reader.decodeNullableSerializableElement(serialDescriptor, 3, StringType.INSTANCE, nullable4);
                    i6 |= 8;
                    break;
                case 4:
                    nullable3 = (String)reader.decodeNullableSerializableElement(serialDescriptor, 4, StringType.INSTANCE, nullable3);
                    i6 |= 16;
                    break;
                case 5:
                    nullable = reader.decodeStringElement(serialDescriptor, 5);
                    i6 |= 32;
                    break;
                case 6:
                    instant = (Instant)reader.decodeNullableSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, instant);
                    i6 |= 64;
                    break;
                case 7:
                    instant2 = (Instant)reader.decodeNullableSerializableElement(serialDescriptor, 7, InstantSerializer.INSTANCE, instant2);
                    i6 |= 128;
                    break;
                case 8:
                    wordContextIds = (List)reader.decodeNullableSerializableElement(serialDescriptor, 8, (Codec)lazyValueArr[8].getValue(), wordContextIds);
                    i6 |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 goes to throwUnknownField; the null return is
                    // reached only if that call returns.
                    Boundary.throwUnknownField(l);
                    return null;
            }
        }
        reader.endStructure(serialDescriptor);
        // i6 comes first and records which fields were present, apart from their values. The
        // locals map as follows: nullable2 is name, nullable4 is location, nullable3 is
        // description, nullable is type, instant is addDate and instant2 is updateDate.
        return new WordContextSource(i6, string, nullable2, bArr, nullable4, nullable3, nullable, instant, instant2, wordContextIds);
    }


    @Override
    public final Codec[] childSerializers() {
        // The order must match the descriptor's indices; only indices 0 and 5 are not wrapped as
        // nullable.
        final LazyValue[] lazyValueArr = WordContextSource.childSerializers;
        return new Codec[] { StringType.INSTANCE, Timeouts.nullable(StringType.INSTANCE), Timeouts.nullable(ByteArrayCodec.INSTANCE), Timeouts.nullable(StringType.INSTANCE), Timeouts.nullable(StringType.INSTANCE), StringType.INSTANCE, Timeouts.nullable(InstantSerializer.INSTANCE), Timeouts.nullable(InstantSerializer.INSTANCE), Timeouts.nullable((Codec)lazyValueArr[8].getValue()) };
    }

    @Override
    public final void serialize(final JsonWriter encoder, final Object object) {
        final WordContextSource source = (WordContextSource)object;
        final SerialDescriptor serialDescriptor = descriptor;
        final Writer writer = encoder.beginStructure(serialDescriptor);
        final LazyValue[] lazyValueArr = WordContextSource.childSerializers;
        final String id = source.sourceId;
        final List wordContextIds = source.wordContextIds;
        final Instant updateDate = source.updateDate;
        final Instant addDate = source.addDate;
        final String description = source.description;
        final String location = source.location;
        final byte[] icon = source.icon;
        final String name = source.name;
        writer.encodeStringElement(serialDescriptor, 0, id);
        // A null name is left out of the output unless the writer asks for defaults; the other
        // nullable fields below follow the same rule.
        if (writer.shouldEncodeElementDefault(serialDescriptor) || name != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 1, StringType.INSTANCE, name);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || icon != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 2, ByteArrayCodec.INSTANCE, icon);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || location != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, StringType.INSTANCE, location);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || description != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 4, StringType.INSTANCE, description);
        }
        // type, like id, is written unconditionally because the descriptor marks it required.
        writer.encodeStringElement(serialDescriptor, 5, source.type);
        if (writer.shouldEncodeElementDefault(serialDescriptor) || addDate != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 6, InstantSerializer.INSTANCE, addDate);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || updateDate != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 7, InstantSerializer.INSTANCE, updateDate);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || wordContextIds != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 8, (Codec)lazyValueArr[8].getValue(), wordContextIds);
        }
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
