/*
 * Computes the encoded byte size of one map entry from the field kinds of its key and value,
 * following protocol-buffer wire rules. These are fixed widths for doubles, floats and fixed
 * integers, varint lengths for integer kinds, zigzag for signed varints, and a length prefix plus
 * payload for strings, bytes and embedded messages. The constructor only bundles the two kinds and
 * a default value into EntryMetadata, which computeEntrySize reads back.
 */
package unnamed;

public final class MapEntrySizer {
    public final EntryMetadata entry;

    public MapEntrySizer(KeyFieldType keyType, ValueFieldType valueType, EntryPrototype defaultValue) {
        this.entry = new EntryMetadata(keyType, valueType, defaultValue);
    }

    // Serialized size of one entry: the key as field 1 and the value as field 2, each with its tag.
    public static int computeEntrySize(EntryMetadata metadata,
                                       Object key,
                                       Object value) {
        KeyFieldType keyType = (KeyFieldType) metadata.keyType;
        int initial = SizeDefaults.initial;
        int keyTagSize = CodedSizes.tagSize(1);
        // Groups carry an end tag as well.
        if (keyType == FieldKinds.GROUP) {
            // Start and end tags are the same size, so a one-byte tag costs two bytes.
            keyTagSize <<= 1;
        }
        int keySize;
        switch (keyType.ordinal()) {
            // Cases are chosen by enum ordinal, so these numbers must match the declaration order
            // of the field-kind type.
            case 0:
                ((Double) key).getClass();
                // The cast before this only checks the key's type and that it is non-null; the
                // width is always 8 bytes.
                keySize = 8;
                break;
            case 1:
                ((Float) key).getClass();
                keySize = 4;
                break;
            case 2:
            case 3:
                // Varint length of the long value.
                keySize = CodedSizes.uint64Size((Long) key);
                break;
            case 4:
            case 13:
                // The int is sign-extended to long before sizing, so negative values are sized as
                // 64-bit varints.
                keySize = CodedSizes.uint64Size(((Integer) key).intValue());
                break;
            case 5:
            case 15:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 6:
            case 14:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            case 8: {
                int length;
                // An sw value reports its own byte size; a String is measured in encoded bytes,
                // not chars.
                if (key instanceof sw) {
                    length = ((sw) key).size();
                } else {
                    length = TextEncoding.encoder.encodedLength((String) key);
                }
                // Length prefix plus payload, e.g. a 5-byte string costs 1 + 5 = 6 bytes.
                keySize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 9:
                // Sized without a length prefix, unlike case 10 below, which adds one.
                keySize = ((x71) (SerializableMessage) key).serializedSize(null);
                break;
            case 10: {
                if (key instanceof DeferredMessage) {
                    ((Object) null).getClass();
                    throw null;
                }
                int length = ((x71) (SerializableMessage) key).serializedSize(null);
                keySize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 11: {
                int length;
                if (key instanceof sw) {
                    length = ((sw) key).size();
                } else {
                    // A key that is neither sw nor byte[] fails here with ClassCastException.
                    byte[] bytes = (byte[]) key;
                    length = bytes.length;
                }
                keySize = length + CodedSizes.uint32Size(length);
                break;
            }
            case 12:
                // Sized with the 32-bit varint rule, unlike cases 4 and 13, which widen to long.
                keySize = CodedSizes.uint32Size((Integer) key);
                break;
            case 16: {
                int intValue = (Integer) key;
                // Zigzag maps signed values to unsigned ones so that small magnitudes stay short:
                // -1 becomes 1, 1 becomes 2, -2 becomes 3.
                keySize = CodedSizes.uint32Size((intValue << 1) ^ (intValue >> 31));
                break;
            }
            case 17: {
                long longValue = (Long) key;
                // The same zigzag mapping for longs, using a 63-bit arithmetic shift.
                keySize = CodedSizes.uint64Size((longValue << 1) ^ (longValue >> 63));
                break;
            }
            default:
                // Reached only for an ordinal outside 0 to 17.
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        int keyTotal = keySize + keyTagSize;
        // The value side repeats the key switch with field number 2, so the two switches must
        // change together.
        ValueFieldType valueType = (ValueFieldType) metadata.valueType;
        int valueTagSize = CodedSizes.tagSize(2);
        if (valueType == FieldKinds.GROUP) {
            valueTagSize <<= 1;
        }
        int valueSize;
        switch (valueType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                valueSize = 4;
                break;
            case 2:
            case 3:
                valueSize = CodedSizes.uint64Size((Long) value);
                break;
            case 4:
            case 13:
                valueSize = CodedSizes.uint64Size(((Integer) value).intValue());
                break;
            case 5:
            case 15:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 6:
            case 14:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                valueSize = 1;
                break;
            case 8: {
                int length;
                if (value instanceof sw) {
                    length = ((sw) value).size();
                } else {
                    length = TextEncoding.encoder.encodedLength((String) value);
                }
                valueSize = CodedSizes.uint32Size(length) + length;
                break;
            }
            case 9:
                valueSize = ((x71) (SerializableMessage) value).serializedSize(null);
                break;
            case 10: {
                if (value instanceof DeferredMessage) {
                    ((Object) null).getClass();
                    throw null;
                }
                int length = ((x71) (SerializableMessage) value).serializedSize(null);
                valueSize = CodedSizes.uint32Size(length) + length;
                break;
            }
            case 11: {
                int length;
                if (value instanceof sw) {
                    length = ((sw) value).size();
                } else {
                    byte[] bytes = (byte[]) value;
                    length = bytes.length;
                }
                valueSize = CodedSizes.uint32Size(length) + length;
                break;
            }
            case 12:
                valueSize = CodedSizes.uint32Size((Integer) value);
                break;
            case 16: {
                int intValue = (Integer) value;
                valueSize = CodedSizes.uint32Size((intValue << 1) ^ (intValue >> 31));
                break;
            }
            case 17: {
                long longValue = (Long) value;
                valueSize = CodedSizes.uint64Size((longValue << 1) ^ (longValue >> 63));
                break;
            }
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // Key tag plus key payload plus value tag plus value payload, e.g. with one-byte tags a
        // bool key (1 + 1) and a 3-byte string value (1 + 1 + 3) give 7.
        return valueSize + valueTagSize + keyTotal;
    }
}
