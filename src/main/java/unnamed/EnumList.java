/*
 * Read-only list over an enum array in which the constant at each index is expected to have that
 * ordinal. Lookups therefore read one slot directly instead of scanning.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends AbstractReadOnlyList implements EnumEntries, RandomAccess, Serializable {

    public final Enum[] values;

    public EnumList(Enum[] entries) {
        super(0);
        this.values = entries;
    }

    @Override
    public final int a() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum[] entries = this.values;
        // Reads only the slot at the element's ordinal and compares by identity. If the array were
        // not in ordinal order, a present constant would be reported as missing.
        return (ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null) == element;
    }

    @Override
    public final Object get(int i) {
        Enum[] entries = this.values;
        int length = entries.length;
        // An out-of-range index is passed to Check.failIndex with both the index and the size in
        // the message.
        if (i < 0 || i >= length) {
            Check.failIndex("index: " + i + ", size: " + length);
            return null;
        }
        return this.values[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum[] entries = this.values;
        Enum found = ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null;
        if (found == element) {
            return ordinal;
        }
        return -1;
    }

    /**
     * A constant can match only at its ordinal slot, so the last index always equals the first.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        Enum[] entries = this.values;
        Enum found = ordinal >= 0 && ordinal < entries.length ? entries[ordinal] : null;
        if (found == element) {
            return ordinal;
        }
        return -1;
    }
}
