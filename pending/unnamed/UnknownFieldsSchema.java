/*
 * Schema for LiteMessage unknown fields held as message-set items. Hashing and equality delegate
 * to the UnknownFieldSet, and merging goes to SchemaMerger. The serialized size is computed once
 * per set and memoized. newInstance builds fresh messages from the default instance.
 */
package unnamed;

public final class UnknownFieldsSchema implements SchemaWriter {
    public final SchemaHelper helper;
    public final LiteMessage defaultInstance;

    public UnknownFieldsSchema(final SchemaHelper helper, final LiteMessage defaultInstance) {
        this.helper = helper;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public int unknownHashCode(LiteMessage message) {
        // The helper.getClass() calls in this class only throw NullPointerException when helper is
        // null; they have no other effect.
        helper.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public void mergeFrom(Object current, Object addition) {
        SchemaMerger.mergeInto(helper, current, addition);
    }

    @Override
    public void makeImmutable(Object message) {
        helper.getClass();
        UnknownFieldSet u = ((LiteMessage) message).unknownFields;
        if (u.mutable) {
            u.mutable = false;
        }
        FormatUtils.throwUnsupported(message);
        throw null;
    }

    @Override
    public int getSerializedSize(LiteMessage message) {
        helper.getClass();
        UnknownFieldSet u = message.unknownFields;
        int m = u.memoizedSize;
        // -1 marks an uncomputed size; any other value is returned as cached.
        if (m != -1) {
            return m;
        }
        int sz = 0;
        // each entry is sized as a message-set item: group tags, type id and the raw bytes
        for (int i = 0; i < u.count; i++) {
            // The low three bits of a tag hold the wire type, so the shift leaves the field
            // number, which is sized as the item's type id.
            int fieldNumber = u.tags[i] >>> 3;
            ByteString value = (ByteString) u.values[i];
            // Doubled because each item needs both a start and an end group tag.
            int groupTags = CodedSizes.tagSize(1) << 1;
            int typeIdTag = CodedSizes.tagSize(2);
            int typeIdSize = CodedSizes.varintSize(fieldNumber) + typeIdTag + groupTags;
            int messageTag = CodedSizes.tagSize(3);
            int ns = value.size();
            // For field 10 with a 5-byte value, the entry adds varintSize(5) + 5 + tagSize(3) +
            // varintSize(10) + tagSize(2) + 2 * tagSize(1).
            sz += CodedSizes.varintSize(ns) + ns + messageTag + typeIdSize;
        }
        // Cached so later calls skip the loop; the cached value holds only while the entries stay
        // unchanged.
        u.memoizedSize = sz;
        return sz;
    }

    @Override
    public boolean isInitialized(Object message) {
        FormatUtils.throwUnsupported(message);
        throw null;
    }

    @Override
    public void writeMessage(Object message, CodedWriter w) {
        FormatUtils.throwUnsupported(message);
        throw null;
    }

    @Override
    public boolean unknownFieldsEqual(LiteMessage unknownA, LiteMessage unknownB) {
        SchemaHelper helper = this.helper;
        helper.getClass();
        UnknownFieldSet u = unknownA.unknownFields;
        helper.getClass();
        if (!u.equals(unknownB.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public void readInto(Object message, CodedReader r, ReadOptions or) {
        helper.requireMutable(message);
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public LiteMessage newInstance() {
        LiteMessage ii = this.defaultInstance;
        if (ii != null) {
            return ii.newMutableInstance();
        }
        return ((LiteMessageBuilder) ii.invokeMethod(5)).build();
    }
}
