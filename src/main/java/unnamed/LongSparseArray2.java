/*
 * Maps long keys to objects through a sorted key array and a parallel value array, searched by
 * binary search. Removal only overwrites a value with the BoxKt.DELETED marker and sets
 * garbageNeeded. keyAt, valueAt and size close those gaps later, as does put when the arrays are
 * full. Capacities are rounded so that element count times eight fits a 2^n - 12 byte size.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseArray2 implements Cloneable {
    /**
     * True while some slots below size hold DELETED: size still counts them, and indices are not
     * yet packed.
     */
    public boolean garbageNeeded;
    public int size;
    public long[] keys;
    public Object[] values;

    public LongSparseArray2(int initialCapacity) {
        if (initialCapacity == 0) {
            keys = IsDarkKt.EMPTY_LONGS;
            values = IsDarkKt.EMPTY_OBJECTS;
            return;
        }

        // Round the byte size up to the next (2^n - 12) bucket
        int idealBytes = initialCapacity << 3;
        for (int exponent = 4; exponent < 32; exponent++) {
            int candidate = (1 << exponent) - 12;
            if (idealBytes <= candidate) {
                idealBytes = candidate;
                break;
            }
        }
        int idealSize = idealBytes / 8;
        keys = new long[idealSize];
        values = new Object[idealSize];
    }

    public final long keyAt(int index) {
        if (index < 0 || index >= size) {
            FunctionHelper.failArgumentMessage(
                    ComposeLayoutSetter.concat(
                            "Expected index to be within 0..size()-1, but was ",
                            index));
            return 0L;
        }
        // Moves live entries to the front in order and nulls the moved-from value slots, so index
        // then refers to the index-th live entry.
        if (garbageNeeded) {
            int dst = 0;
            int src = 0;
            while (src < size) {
                Object obj = values[src];
                if (obj != BoxKt.DELETED) {
                    if (src != dst) {
                        keys[dst] = keys[src];
                        values[dst] = obj;
                        values[src] = null;
                    }
                    dst++;
                }
                src++;
            }
            garbageNeeded = false;
            size = dst;
        }
        return keys[index];
    }

    public final void put(long key, Object value) {
        int index = IsDarkKt.binarySearch(keys, size, key);
        // A negative search result is the bitwise complement of the insertion point, recovered
        // with index ^ 0xFFFFFFFF.
        if (index < 0) {
            boolean isMapSet = ((index ^ 0xFFFFFFFF) < size && values[index ^ 0xFFFFFFFF] == BoxKt.DELETED);
            // If the insertion point holds a deleted entry, the key takes that slot without
            // shifting anything, and the keys stay sorted.
            if (isMapSet) {
                index ^= 0xFFFFFFFF;
                keys[index] = key;
                values[index] = value;
                return;
            }
            // Compacting only when the arrays are full may free room and avoid growing. The search
            // is redone because compaction moves the insertion point.
            if (garbageNeeded && size >= keys.length) {
                int dst = 0;
                int src = 0;
                while (src < size) {
                    Object val = values[src];
                    if (val != BoxKt.DELETED) {
                        if (src != dst) {
                            long[] lArr = keys;
                            lArr[dst] = lArr[src];
                            values[dst] = val;
                            values[src] = null;
                        }
                        dst++;
                    }
                    src++;
                }
                garbageNeeded = false;
                size = dst;

                index = IsDarkKt.binarySearch(keys, dst, key);
            }

            int shift = index ^ 0xFFFFFFFF;
            if (size >= keys.length) {
                // Example: inserting into 14 full slots asks for 120 bytes, rounded up to 2^8 - 12
                // = 244, which gives 30 slots.
                int desiredBytes = (size + 1) << 3;
                for (int exponent = 4; exponent < 32; exponent++) {
                    int candidate = (1 << exponent) - 12;
                    if (desiredBytes <= candidate) {
                        desiredBytes = candidate;
                        break;
                    }
                }
                int desiredCapacity = desiredBytes / 8;

                keys = Arrays.copyOf(keys, desiredCapacity);
                values = Arrays.copyOf(values, desiredCapacity);
            }
            if (size - shift != 0) {
                // Entries from the insertion point up to size move one place right to open the
                // slot.
                long[] lArr = keys;
                ByteFormatter.copyRange(lArr, lArr, shift + 1, shift, size);
                Object[] objArr = values;
                ByteFormatter.copyRange(objArr, objArr, shift + 1, shift, size);
            }
            keys[shift] = key;
            values[shift] = value;
            size++;
        } else {
            // An existing key, live or deleted, just has its value replaced, which also revives a
            // deleted slot.
            values[index] = value;
        }
    }

    public final void remove(long key) {
        int index = IsDarkKt.binarySearch(keys, size, key);
        if (index >= 0) {
            Object obj = values[index];
            Object object = BoxKt.DELETED;
            // Removing a key that is absent or already deleted changes nothing.
            if (obj != object) {
                values[index] = object;
                garbageNeeded = true;
            }
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The key and value arrays are copied so the clone can change independently, but the
        // stored value objects are shared.
        Object clone = super.clone();
        LongSparseArray2 longSparseArray = (LongSparseArray2) clone;
        longSparseArray.keys = (long[]) keys.clone();
        longSparseArray.values = (Object[]) values.clone();
        return longSparseArray;
    }


    public final int size() {
        if (garbageNeeded) {
            int src = 0;
            int dst = 0;
            while (src < size) {
                Object val = values[src];
                if (val != BoxKt.DELETED) {
                    if (src != dst) {
                        long[] lArr = keys;
                        lArr[dst] = lArr[src];
                        values[dst] = val;
                        values[src] = null;
                    }
                    dst++;
                }
                src++;
            }
            garbageNeeded = false;
            size = dst;
        }
        return size;
    }

    public final Object valueAt(int index) {
        if (index < 0 || index >= size) {
            FunctionHelper.failArgumentMessage(ComposeLayoutSetter.concat("Expected index to be within 0..size()-1, but was ", index));
            return null;
        }
        if (garbageNeeded) {
            int srcIndex = 0;
            int writeIndex = 0;

            while (srcIndex < size) {
                Object val = values[srcIndex];
                if (val != BoxKt.DELETED) {
                    if (srcIndex != writeIndex) {
                        keys[writeIndex] = keys[srcIndex];
                        values[writeIndex] = val;
                        values[srcIndex] = null;
                    }
                    writeIndex++;
                }
                srcIndex++;
            }

            garbageNeeded = false;
            size = writeIndex;
        }
        return values[index];
    }

    @Override
    public final String toString() {
        // size() compacts first, so keyAt and valueAt find no garbage inside the loop and their
        // indices line up with total.
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        int total = size;

        int i = 0;
        while (i < total) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A map that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
            i++;
        }

        buffer.append('}');
        return buffer.toString();
    }

    public LongSparseArray2() {
        // The default request of 10 becomes 14 slots through the rounding in the main constructor.
        this(10);
    }
}
