/*
 * A snapshot state record that caches a computed value together with a fingerprint of the state
 * objects it read. validate compares the record's stored snapshot stamp with a target snapshot;
 * only when the stamp changed does it recompute the fingerprint with computeHash and check it
 * against lastResult. computeHash walks the dependency table, following nested ScopeState
 * dependencies one level deep, and mixes object identities and record ids into a 31-based hash.
 * Reads and writes of the stamp and the table go through SnapshotHolder.lock.
 */
package unnamed;

public final class ScopeCacheEntry extends StateRecord {
    /**
     * Sentinel meaning no value has been cached yet. It is compared by identity, so it never
     * equals a real result.
     */
    public static final Object EMPTY_MARKER;
    /**
     * lastVersion and lastHash are the stamp of the snapshot this record last validated against; a
     * match lets validate skip recomputing the hash.
     */
    public long lastVersion;
    public int lastHash;
    /**
     * Fingerprint of the dependencies as of the cached value; validate compares fresh computeHash
     * output against it.
     */
    public int lastResult;
    /**
     * Starts empty. Only keys whose int value is 1 affect computeHash.
     */
    public ScopeTable table;
    public Object cachedValue;

    public ScopeCacheEntry(long j) {
        super(j);
        this.table = EmptyTables.EMPTY;
        this.cachedValue = EMPTY_MARKER;
    }

    /**
     * Copies the table, the cached value and the fingerprint but leaves the stamp fields alone.
     * The copy therefore keeps its own stamp, and the next validate against a different snapshot
     * rechecks the hash.
     */
    @Override
    public final void copyFrom(StateRecord cn) {
        ScopeCacheEntry other = (ScopeCacheEntry) cn;
        this.table = other.table;
        this.cachedValue = other.cachedValue;
        this.lastResult = other.lastResult;
    }

    public final boolean validate(ScopeState owner, SnapshotHandle targetSnapshot) {
        boolean isValid;
        boolean needsUpdate;
        synchronized (SnapshotHolder.lock) {
            // A difference in either the version or the hash is enough to force a recheck.
            needsUpdate = (this.lastVersion != targetSnapshot.getVersion()) || (this.lastHash != targetSnapshot.getHash());
        }
        // An entry holding only the marker is invalid whatever the snapshot.
        isValid = this.cachedValue != EMPTY_MARKER;
        if (isValid && needsUpdate) {
            isValid = this.lastResult == computeHash(owner, targetSnapshot);
        }
        // The stamp is refreshed only after a passing recheck, so a failed check is repeated on
        // the next call.
        if (isValid && needsUpdate) {
            synchronized (SnapshotHolder.lock) {
                this.lastVersion = targetSnapshot.getVersion();
                this.lastHash = targetSnapshot.getHash();
            }
        }
        return isValid;
    }

    public final int computeHash(ScopeState owner, SnapshotHandle targetSnapshot) {
        ScopeTable currentTable;
        synchronized (SnapshotHolder.lock) {
            currentTable = this.table;
        }

        // Seed 7. An empty table returns 7 unchanged without notifying any observer.
        int hash = 7;
        if (currentTable.size != 0) {
            // Observers on this thread are told enter before the walk and exit in the finally
            // block, so exit runs even when the walk throws.
            ObserverBuffer list = ThreadSnapshotHolder.current();
            Object[] observers = list.items;
            int count = list.size;
            for (int i = 0; i < count; i++) {
                ((ThreadObserver) observers[i]).enter();
            }
            try {
                Object[] keys = currentTable.keys;
                int[] values = currentTable.values;
                long[] controls = currentTable.controls;
                // Control words hold eight one-byte slot markers per long, and mask is the index
                // of the last word that holds slots. With three control words, mask is 1: word 0
                // scans 8 slots and word 1 scans 7.
                int mask = controls.length - 2;
                if (mask >= 0) {
                    for (int index = 0; ; index++) {
                        long control = controls[index];
                        // A word is skipped only when every byte has its high bit set and its low
                        // bit clear. Otherwise each byte below 128 marks a filled slot, read from
                        // the lowest byte up as control shifts right by 8.
                        if (((~control << 7) & control & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Gives 8 for every word before mask and 7 for the word at mask, since
                            // ~(index - mask) is negative only when index equals mask.
                            int slotsCount = 8 - (~(index - mask) >>> 31);
                            for (int slot = 0; slot < slotsCount; slot++) {
                                if ((control & 0xFF) < 128) {
                                    int slotIndex = (index << 3) + slot;
                                    Object key = keys[slotIndex];
                                    int lifetime = values[slotIndex];
                                    StateObject obj = (StateObject) key;
                                    // Only entries whose value is 1 are folded into the hash.
                                    if (lifetime == 1) {
                                        StateRecord record;
                                        if (obj instanceof ScopeState) {
                                            ScopeState scope = (ScopeState) obj;
                                            // For a nested ScopeState, the record readable in the
                                            // target snapshot is resolved, and the identities of
                                            // all filled keys in its table are mixed in whatever
                                            // their values.
                                            ScopeCacheEntry readable = (ScopeCacheEntry) SnapshotHolder.readable(scope.head, targetSnapshot);
                                            ScopeCacheEntry scopeRecord = scope.resolve(readable, targetSnapshot, false, scope.scopeKey);
                                            record = scopeRecord;
                                            ScopeTable nestedTable = scopeRecord.table;
                                            Object[] nestedKeys = nestedTable.keys;
                                            long[] nestedControls = nestedTable.controls;
                                            int nestedMask = nestedControls.length - 2;
                                            if (nestedMask >= 0) {
                                                for (int nestedIndex = 0; ; nestedIndex++) {
                                                    long nestedControl = nestedControls[nestedIndex];
                                                    if (((~nestedControl << 7) & nestedControl & 0x8080808080808080L) != 0x8080808080808080L) {
                                                        int nestedSlotsCount = 8 - (~(nestedIndex - nestedMask) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlotsCount; nestedSlot++) {
                                                            if ((nestedControl & 0xFF) < 128) {
                                                                int nestedSlotIndex = (nestedIndex << 3) + nestedSlot;
                                                                StateObject nestedKeyObj = (StateObject) nestedKeys[nestedSlotIndex];
                                                                hash = (hash * 31) + System.identityHashCode(nestedKeyObj);
                                                            }
                                                            nestedControl >>= 8;
                                                        }
                                                        if (nestedSlotsCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedIndex == nestedMask) {
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            // Other state objects contribute the record readable
                                            // in the target snapshot.
                                            record = SnapshotHolder.readable(obj.getFirstRecord(), targetSnapshot);
                                        }
                                        // The record's identity and then its id are each mixed in
                                        // as hash * 31 + value.
                                        hash = (hash * 31) + System.identityHashCode(record);
                                        hash = (hash * 31) + Long.hashCode(record.id);
                                    }
                                }
                                control >>= 8;
                            }
                            if (slotsCount != 8) {
                                break;
                            }
                        }
                        if (index == mask) {
                            break;
                        }
                    }
                }
            } finally {
                Object[] finallyObs = list.items;
                int finallyCount = list.size;
                for (int i = 0; i < finallyCount; i++) {
                    ((ThreadObserver) finallyObs[i]).exit();
                }
            }
        }
        return hash;
    }

    static {
        EMPTY_MARKER = new Object();
    }
}
