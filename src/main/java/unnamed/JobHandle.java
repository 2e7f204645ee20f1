/*
 * Keeps a set of objects in one open-addressed table: metadata holds a control byte per slot and
 * elements holds the values at the same indexes. Lookups probe slot after slot from
 * ScatterDefaults.probeStart and match the low seven hash bits before calling
 * ObjectsUtil.areEqual. Removal leaves a DELETED mark so later probes pass over it. growthLimit
 * counts how many EMPTY slots may still be filled before adjustStorage rebuilds the table.
 */
package unnamed;

/**
 * A hash set laid out as a scatter table (see {@link ScatterDefaults}): several values kept under
 * one key of a JobRegistry, and the set behind MutableKeySet. Callers read {@link #elements},
 * {@link #metadata} and {@link #size} directly and remove while walking with {@link #removeAt}.
 */
public final class JobHandle {
    public long[] metadata;
    public Object[] elements;
    public int size;
    private int capacity;
    /**
     * This is lowered only when an EMPTY slot is taken, never when a DELETED slot is reused.
     */
    private int growthLimit;

    public JobHandle() {
        this(6);
    }

    public JobHandle(int initialCapacity) {
        // A negative request is taken as 0 before ScatterDefaults.normalizeCapacity picks the real
        // slot count.
        allocate(ScatterDefaults.normalizeCapacity(Math.max(initialCapacity, 0)));
    }

    private void allocate(int capacity) {
        // Every array is replaced, so arrays that callers read from metadata or elements go stale
        // after allocate, adjustStorage or clear.
        this.capacity = capacity;
        this.metadata = ScatterDefaults.newMetadata(capacity);
        this.elements = new Object[capacity];
        this.growthLimit = ScatterDefaults.loadedCapacity(capacity);
    }

    private int findIndex(Object element) {
        if (this.capacity == 0) {
            return -1;
        }
        int hash = ScatterDefaults.hash(element);
        int h2 = hash & 0x7F;
        int start = ScatterDefaults.probeStart(hash, this.capacity);
        // The loop is bounded by capacity, so a table with no EMPTY slot left still ends the
        // search.
        for (int n = 0; n < this.capacity; n++) {
            int index = (start + n) % this.capacity;
            int control = ScatterDefaults.controlByte(this.metadata, index);
            // An EMPTY slot ends the chain and the element is taken as absent, while DELETED slots
            // fall through to the next index.
            if (control == ScatterDefaults.EMPTY) {
                return -1;
            }
            if (control == h2 && ObjectsUtil.areEqual(this.elements[index], element)) {
                return index;
            }
        }
        return -1;
    }

    private int findFirstAvailable(int hash) {
        return ScatterDefaults.firstAvailable(this.metadata, this.capacity, hash);
    }

    /** Makes room: drops deleted slots when they are many, else doubles the table. */
    private void adjustStorage() {
        // For example, capacity 15 and size 10 give 320 <= 375, so the table is rebuilt at 15 only
        // to drop DELETED slots. Size 12 gives 384 > 375, so the table grows to 31. The long
        // products keep size * 32 from overflowing int.
        int newCapacity = this.capacity > 8 && (long) this.size * 32 <= (long) this.capacity * 25
                ? this.capacity : this.capacity == 0 ? 7 : this.capacity * 2 + 1;
        long[] oldMetadata = this.metadata;
        Object[] oldElements = this.elements;
        int oldCapacity = this.capacity;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            // Only used slots move and DELETED marks are left behind; each moved element uses up
            // one unit of the fresh growthLimit.
            if (ScatterDefaults.controlByte(oldMetadata, i) < ScatterDefaults.EMPTY) {
                int hash = ScatterDefaults.hash(oldElements[i]);
                int slot = findFirstAvailable(hash);
                ScatterDefaults.setControlByte(this.metadata, slot, hash & 0x7F);
                this.elements[slot] = oldElements[i];
                this.growthLimit--;
            }
        }
    }

    /** Adds element; false when it was there already. */
    public boolean add(Object element) {
        // This check runs first so a duplicate never takes a second slot.
        if (findIndex(element) >= 0) {
            return false;
        }
        int hash = ScatterDefaults.hash(element);
        int slot = findFirstAvailable(hash);
        // The table is rebuilt when no slot is free, or when the free slot is EMPTY and no growth
        // is left; reusing a DELETED slot needs no growth.
        if (slot < 0 || this.growthLimit == 0 && ScatterDefaults.controlByte(this.metadata, slot) == ScatterDefaults.EMPTY) {
            adjustStorage();
            slot = findFirstAvailable(hash);
        }
        if (ScatterDefaults.controlByte(this.metadata, slot) == ScatterDefaults.EMPTY) {
            this.growthLimit--;
        }
        this.size++;
        ScatterDefaults.setControlByte(this.metadata, slot, hash & 0x7F);
        this.elements[slot] = element;
        return true;
    }

    /** {@link #add} without its answer (the += of the set). */
    public void put(Object element) {
        add(element);
    }

    /** Removes element; false when it was not there. */
    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    /** {@link #remove} without its answer (the -= of the set). */
    public void delete(Object element) {
        remove(element);
    }

    /** Frees a used slot. */
    public void removeAt(int index) {
        this.size--;
        // DELETED rather than EMPTY keeps probe chains through this slot unbroken. Callers must
        // pass a used slot, or size drifts from the real count.
        ScatterDefaults.setControlByte(this.metadata, index, ScatterDefaults.DELETED);
        this.elements[index] = null;
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void clear() {
        this.size = 0;
        // Fresh arrays at the same capacity drop every element and DELETED mark and restore
        // growthLimit.
        allocate(this.capacity);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // With equal sizes, finding every element of this set in other means both hold the same
        // elements.
        if (!(other instanceof JobHandle) || ((JobHandle) other).size != this.size) {
            return false;
        }
        for (int i = 0; i < this.capacity; i++) {
            if (ScatterDefaults.controlByte(this.metadata, i) < ScatterDefaults.EMPTY && !((JobHandle) other).contains(this.elements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < this.capacity; i++) {
            if (ScatterDefaults.controlByte(this.metadata, i) < ScatterDefaults.EMPTY) {
                // The hash is a sum, so two equal sets with different slot orders still hash
                // alike.
                hash += this.elements[i] == null ? 0 : this.elements[i].hashCode();
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < this.capacity; i++) {
            if (ScatterDefaults.controlByte(this.metadata, i) < ScatterDefaults.EMPTY) {
                if (text.length() > 1) {
                    text.append(", ");
                }
                // A set that holds itself prints "(this)" instead of recursing without end.
                text.append(this.elements[i] == this ? "(this)" : String.valueOf(this.elements[i]));
            }
        }
        return text.append("]").toString();
    }
}
