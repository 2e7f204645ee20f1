package unnamed;

/**
 * A hash map laid out as a scatter table (see {@link ScatterDefaults}): the composition's
 * key-to-value registries (and key-to-several-values, where TextUtils and MultiValueMap keep a
 * JobHandle or ValueList as the value). Callers read {@link #metadata} (also {@link #control}),
 * {@link #keys} and {@link #values} directly, and insert through {@link #findInsertIndex}, which
 * answers a used slot's index or the complement of the slot it has taken for the key.
 */
public final class JobRegistry {
    public long[] metadata;
    /** The same control bytes under the name MultiValueMap reads them by. */
    public long[] control;
    public Object[] keys;
    public Object[] values;
    public int size;
    private int capacity;
    private int growthLimit;

    public JobRegistry() {
        this(6);
    }

    public JobRegistry(int initialCapacity) {
        allocate(ScatterDefaults.normalizeCapacity(Math.max(initialCapacity, 0)));
    }

    private void allocate(int capacity) {
        this.capacity = capacity;
        this.metadata = ScatterDefaults.newMetadata(capacity);
        this.control = this.metadata;
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.growthLimit = ScatterDefaults.loadedCapacity(capacity);
    }

    /** The slot holding key, or -1. */
    public int findKeyIndex(Object key) {
        if (this.capacity == 0) {
            return -1;
        }
        int hash = ScatterDefaults.hash(key);
        int h2 = hash & 0x7F;
        int start = ScatterDefaults.probeStart(hash, this.capacity);
        for (int n = 0; n < this.capacity; n++) {
            int index = (start + n) % this.capacity;
            int control = ScatterDefaults.controlByte(this.metadata, index);
            if (control == ScatterDefaults.EMPTY) {
                return -1;
            }
            if (control == h2 && ObjectsUtil.areEqual(this.keys[index], key)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * The slot holding key; when it has none, a slot is taken for it (counted in the size, its
     * key and value left for the caller to write) and its complement is returned.
     */
    public int findInsertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        int hash = ScatterDefaults.hash(key);
        int slot = findFirstAvailable(hash);
        if (slot < 0 || this.growthLimit == 0 && ScatterDefaults.controlByte(this.metadata, slot) == ScatterDefaults.EMPTY) {
            adjustStorage();
            slot = findFirstAvailable(hash);
        }
        if (ScatterDefaults.controlByte(this.metadata, slot) == ScatterDefaults.EMPTY) {
            this.growthLimit--;
        }
        this.size++;
        ScatterDefaults.setControlByte(this.metadata, slot, hash & 0x7F);
        return ~slot;
    }

    /** {@link #findInsertIndex} under the name MultiValueMap calls it by. */
    public int indexOf(Object key) {
        return findInsertIndex(key);
    }

    private int findFirstAvailable(int hash) {
        return ScatterDefaults.firstAvailable(this.metadata, this.capacity, hash);
    }

    /** Makes room: drops deleted slots when they are many, else doubles the table. */
    private void adjustStorage() {
        int newCapacity = this.capacity > 8 && (long) this.size * 32 <= (long) this.capacity * 25
                ? this.capacity : this.capacity == 0 ? 7 : this.capacity * 2 + 1;
        long[] oldMetadata = this.metadata;
        Object[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        int oldCapacity = this.capacity;
        allocate(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ScatterDefaults.controlByte(oldMetadata, i) < ScatterDefaults.EMPTY) {
                int hash = ScatterDefaults.hash(oldKeys[i]);
                int slot = findFirstAvailable(hash);
                ScatterDefaults.setControlByte(this.metadata, slot, hash & 0x7F);
                this.keys[slot] = oldKeys[i];
                this.values[slot] = oldValues[i];
                this.growthLimit--;
            }
        }
    }

    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? this.values[index] : null;
    }

    /** {@link #get} under its short name. */
    public Object g(Object key) {
        return get(key);
    }

    /** Sets the value of key; returns the value it had, or null. */
    public Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
            this.keys[index] = key;
            this.values[index] = null;
        }
        Object previous = this.values[index];
        this.values[index] = value;
        return previous;
    }

    /** Sets the value of key only when key is present; returns the value it had, or null. */
    public Object replace(Object key, Object value) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object previous = this.values[index];
        this.values[index] = value;
        return previous;
    }

    public Object remove(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? removeValueAt(index) : null;
    }

    /** Frees a used slot; returns the value it held. */
    public Object removeValueAt(int index) {
        this.size--;
        ScatterDefaults.setControlByte(this.metadata, index, ScatterDefaults.DELETED);
        this.keys[index] = null;
        Object previous = this.values[index];
        this.values[index] = null;
        return previous;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public int size() {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JobRegistry) || ((JobRegistry) other).size != this.size) {
            return false;
        }
        JobRegistry map = (JobRegistry) other;
        for (int i = 0; i < this.capacity; i++) {
            if (ScatterDefaults.controlByte(this.metadata, i) < ScatterDefaults.EMPTY) {
                int index = map.findKeyIndex(this.keys[i]);
                if (index < 0 || !ObjectsUtil.areEqual(map.values[index], this.values[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < this.capacity; i++) {
            if (ScatterDefaults.controlByte(this.metadata, i) < ScatterDefaults.EMPTY) {
                hash += (this.keys[i] == null ? 0 : this.keys[i].hashCode()) ^ (this.values[i] == null ? 0 : this.values[i].hashCode());
            }
        }
        return hash;
    }
}
