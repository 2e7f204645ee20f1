/*
 * Holds protobuf fields that a message did not recognise, as parallel arrays of wire tags and
 * values, and can size and re-emit them. storeField appends entries only while the set is mutable,
 * and ensureCapacity grows both arrays together. getSerializedSize caches its result in
 * memoizedSize, and writeTo emits each entry by its wire type. The arrays may be longer than
 * count, so every loop, equals and hashCode look only at the first count entries.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * This shared empty instance is immutable, so storeField on it always throws
     * UnsupportedOperationException.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE =
            new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means the size has not been computed yet; getSerializedSize returns any other value as it
     * is.
     */
    public int memoizedSize;
    public boolean mutable;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int capacity) {
        int[] currentTags = this.tags;
        if (capacity > currentTags.length) {
            int currentCount = this.count;
            // Growth is max(count * 1.5, capacity, 8). With count 10 and capacity 11 the arrays
            // grow to 15, and an empty set asking for 1 gets 8.
            int newCapacity = (currentCount / 2) + currentCount;
            if (newCapacity < capacity) {
                newCapacity = capacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
    }

    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            // tag >>> 3 drops the wire type bits: tag 10 is field 1 with type 2, and tag 8 is
            // field 1 with type 0.
            int fieldNumber = tag >>> 3;
            // the low three bits of a tag hold the wire type
            switch (tag & 7) {
                case 0:
                    Long l = (Long) this.values[index];
                    l.getClass();
                    total += CodedOutput.tagSize(fieldNumber) + CodedOutput.varintSize(l.longValue());
                    break;
                case 1:
                    ((Long) this.values[index]).getClass();
                    // Fixed-width types add a constant payload plus the tag: 8 bytes for wire type
                    // 1 and 4 bytes for wire type 5.
                    total += CodedOutput.tagSize(fieldNumber) + 8;
                    break;
                case 2:
                    ByteString byteString = (ByteString) this.values[index];
                    int tagSize = CodedOutput.tagSize(fieldNumber);
                    int length = byteString.size();
                    total = Format.lengthDelimitedSize(length, length, tagSize, total);
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag for the same field, so the
                    // tag size is doubled and the nested set's size is added.
                    total += (CodedOutput.tagSize(fieldNumber) << 1)
                            + ((UnknownFieldSet) this.values[index]).getSerializedSize();
                    break;
                case 4:
                    // Wire type 4 only closes a group and case 3 writes it itself. A stored
                    // end-group tag, like any type above 5, is therefore rejected.
                    throw new IllegalStateException(
                            ProtoMessages.invalidTag());
                case 5:
                    ((Integer) this.values[index]).getClass();
                    total += CodedOutput.tagSize(fieldNumber) + 4;
                    break;
                default:
                    throw new IllegalStateException(
                            ProtoMessages.invalidTag());
            }
        }
        this.memoizedSize = total;
        return total;
    }

    public final void storeField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        ensureCapacity(this.count + 1);
        int[] tags = this.tags;
        int index = this.count;
        tags[index] = tag;
        this.values[index] = value;
        this.count = index + 1;
    }

    public final void writeTo(CounterHolder protoWriter) {
        // Entries are written in insertion order. A group writes its start tag, then the nested
        // entries through the same writer, then its end tag.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.values[i];
                int fieldNumber = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        long longValue = ((Long) value).longValue();
                        ((CodedOutput) protoWriter.output).writeUInt64(fieldNumber, longValue);
                        break;
                    case 1:
                        long longValue2 = ((Long) value).longValue();
                        ((CodedOutput) protoWriter.output).writeFixed64(fieldNumber, longValue2);
                        break;
                    case 2:
                        ByteString byteString = (ByteString) value;
                        ((CodedOutput) protoWriter.output).writeBytes(fieldNumber, byteString);
                        break;
                    case 3:
                        ((CodedOutput) protoWriter.output).writeTag(fieldNumber, 3);
                        ((UnknownFieldSet) value).writeTo(protoWriter);
                        ((CodedOutput) protoWriter.output).writeTag(fieldNumber, 4);
                        break;
                    case 4:
                        throw new RuntimeException(
                                ProtoMessages.invalidTag());
                    case 5:
                        int intValue = ((Integer) value).intValue();
                        ((CodedOutput) protoWriter.output).writeFixed32(fieldNumber, intValue);
                        break;
                    default:
                        throw new RuntimeException(
                                ProtoMessages.invalidTag());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int count = this.count;
        if (count != unknownFieldSet.count) {
            return false;
        }
        int[] tags = this.tags;
        int[] otherTags = unknownFieldSet.tags;
        // Only the first count entries are compared, because slots past count are spare capacity.
        // Values must be non-null, since each one's own equals is called.
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        Object[] values = this.values;
        Object[] otherValues = unknownFieldSet.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = (tagsHash * 31) + this.tags[i];
        }
        // 527 is 17 * 31, so the hash is ((17 * 31 + count) * 31 + tagsHash) * 31 + valuesHash.
        // For an empty set that gives 506991.
        int prefix = ((((this.count + 527) * 31) + tagsHash) * 31);
        Object[] values = this.values;
        int valueCount = this.count;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = (valuesHash * 31) + values[i].hashCode();
        }
        return prefix + valuesHash;
    }
}
