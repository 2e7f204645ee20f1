package unnamed;

import java.util.Arrays;

/**
 * The slot layout that the scatter map and set (JobRegistry, JobHandle) share, and that the code
 * walking them reads directly: one control byte a slot, eight to a long in {@code metadata}. A byte
 * below 0x80 marks a used slot (it holds 7 bits of the key's hash), 0x80 an empty one and 0xFE a
 * deleted one; the byte after the last slot is the sentinel 0xFF, and the bytes after it fill out
 * the last group, so a walk over groups 0..length-2 visits every slot once.
 */
public final class ScatterDefaults {
    static final int EMPTY = 0x80;
    static final int DELETED = 0xFE;
    static final int SENTINEL = 0xFF;
    private static final long ALL_EMPTY = 0x8080808080808080L;

    /** The metadata of a table with no slots: the sentinel, then empty bytes. */
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL};
    /** A group of empty control bytes under the name some callers read it by (see ScatterConstants). */
    public static final long[] emptyGroup = ScatterConstants.emptyGroup;

    private ScatterDefaults() {
    }

    /** The spread hash of a key: its high bits choose the first slot to probe, its low 7 bits go in the control byte. */
    static int hash(Object key) {
        int hash = (key == null ? 0 : key.hashCode()) * 0xcc9e2d51;
        return hash ^ (hash << 16);
    }

    static int controlByte(long[] metadata, int index) {
        return (int) (metadata[index >> 3] >> ((index & 7) << 3)) & 0xFF;
    }

    static void setControlByte(long[] metadata, int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = metadata[index >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    /** Control bytes for capacity slots, all empty, with the sentinel after them. */
    static long[] newMetadata(int capacity) {
        if (capacity == 0) {
            return EMPTY_METADATA;
        }
        long[] metadata = new long[(capacity + 1 + 7 + 7) >> 3];
        Arrays.fill(metadata, ALL_EMPTY);
        setControlByte(metadata, capacity, SENTINEL);
        return metadata;
    }

    /** The slot count for room for n items: one less than a power of two. */
    static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many of capacity slots may be used before the table grows (seven eighths). */
    static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The first slot probed for a hash. */
    static int probeStart(int hash, int capacity) {
        return (hash >>> 7) % capacity;
    }

    /** The first empty or deleted slot on the probe sequence of a hash, or -1 in an empty table. */
    static int firstAvailable(long[] metadata, int capacity, int hash) {
        if (capacity == 0) {
            return -1;
        }
        int start = probeStart(hash, capacity);
        for (int n = 0; n < capacity; n++) {
            int index = (start + n) % capacity;
            if (controlByte(metadata, index) >= EMPTY) {
                return index;
            }
        }
        return -1;
    }
}
