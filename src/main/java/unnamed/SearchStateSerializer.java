/*
 * Maps each SearchState field to one indexed element of a descriptor built once at class load, so
 * both directions agree by index. serialize writes the elements in constructor order, leaving out
 * selectedIndex, image and backup when they are null. deserialize takes the elements in whatever
 * order the decoder reports them and starts each optional field from a default. Only mode and
 * query must be present; without the rest a draft still reads back, with no marks, no selection,
 * range 0, not editing, no source and no backup.
 */
package unnamed;

import java.util.List;

/**
 * Writes the add-word draft (SearchState) as JSON and reads it back. The source is written when it
 * is a web page (ImageBytes), the one source kind that the draft can hold yet; any other kind makes
 * the write fail, and the caller then drops the draft.
 */
public final class SearchStateSerializer implements Codec {
    public static final SearchStateSerializer INSTANCE = new SearchStateSerializer();
    private static final EnumTypeSerializer MODE = new EnumTypeSerializer("app.ciji.add.AddMode", SearchMode.values());
    /**
     * Serializes the whole marks list, writing each element with MarkSerializer.
     */
    private static final FontTaskScope MARKS = new FontTaskScope(MarkSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element order sets the indices, in constructor order.
        SerialDescriptorImpl impl = new SerialDescriptorImpl("app.ciji.add.SearchState", INSTANCE, 8);
        // mode and query are the two required elements (false here), and they are the only fields
        // whose presence deserialize checks.
        impl.addElement("mode", false);
        impl.addElement("query", false);
        // The six elements from here on are optional, so a draft that lacks any of them still
        // decodes.
        impl.addElement("marks", true);
        impl.addElement("selectedIndex", true);
        impl.addElement("rangeIndex", true);
        impl.addElement("editing", true);
        impl.addElement("image", true);
        impl.addElement("backup", true);
        descriptor = impl;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.openComposite(descriptor);
        SearchMode mode = null;
        String query = null;
        // These starting values stand for any optional element that is absent, which is how the
        // nulls that serialize leaves out come back as null.
        List marks = EmptyItemList.INSTANCE;
        Integer selectedIndex = null;
        int rangeIndex = 0;
        boolean editing = false;
        KeyValueEntry image = null;
        Mark backup = null;
        // Bit 0 records that mode was read and bit 1 that query was; no other field is tracked,
        // because no other field is required.
        int seen = 0;
        while (true) {
            // Returns the next element index that the input holds, or -1 once the object is done.
            int index = composite.readIndex(descriptor);
            switch (index) {
                case -1:
                    composite.closeComposite(descriptor);
                    // For example, a draft with mode but no query leaves seen at 1, so 1 & 3 is
                    // not 3 and the read fails with a missing-field error.
                    if ((seen & 3) != 3) {
                        SerializationErrors.throwMissingFields(seen, 3, descriptor);
                    }
                    return new SearchState(mode, query, marks, selectedIndex, rangeIndex, editing, image, backup);
                case 0:
                    // The value read so far is passed in as well, so a repeated element replaces
                    // it.
                    mode = (SearchMode) composite.decodeSerializableElement(descriptor, 0, MODE, mode);
                    seen |= 1;
                    break;
                case 1:
                    query = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    marks = (List) composite.decodeSerializableElement(descriptor, 2, MARKS, marks);
                    break;
                case 3:
                    selectedIndex = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, selectedIndex);
                    break;
                case 4:
                    rangeIndex = composite.decodeIntElement(descriptor, 4);
                    break;
                case 5:
                    editing = composite.decodeBooleanElement(descriptor, 5);
                    break;
                case 6:
                    image = (KeyValueEntry) composite.decodeNullableSerializableElement(descriptor, 6, ImageBytesSerializer.INSTANCE, image);
                    break;
                case 7:
                    backup = (Mark) composite.decodeNullableSerializableElement(descriptor, 7, MarkSerializer.INSTANCE, backup);
                    break;
                default:
                    // This call throws; the return only satisfies the compiler.
                    Boundary.throwUnknownIndex(index);
                    return null;
            }
        }
    }

    @Override
    public void serialize(JsonWriter encoder, Object value) {
        SearchState state = (SearchState) value;
        // The check comes before openComposite, so a rejected source writes nothing at all.
        if (state.image != null && !(state.image instanceof ImageBytes)) {
            throw new IllegalArgumentException("source kind not stored in the draft: " + state.image.getClass().getSimpleName());
        }
        Writer writer = encoder.openComposite(descriptor);
        writer.encodeSerializableElement(descriptor, 0, MODE, state.mode);
        writer.encodeStringElement(descriptor, 1, state.query);
        writer.encodeSerializableElement(descriptor, 2, MARKS, state.marks);
        // A null selection is left out, and deserialize then restores it from its null default.
        if (state.selectedIndex != null) {
            writer.encodeNullableSerializableElement(descriptor, 3, IntCodec.INSTANCE, state.selectedIndex);
        }
        writer.encodeIntElement(descriptor, 4, state.rangeIndex);
        writer.encodeSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, state.editing);
        if (state.image != null) {
            writer.encodeNullableSerializableElement(descriptor, 6, ImageBytesSerializer.INSTANCE, state.image);
        }
        if (state.backup != null) {
            writer.encodeNullableSerializableElement(descriptor, 7, MarkSerializer.INSTANCE, state.backup);
        }
        writer.closeComposite(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
