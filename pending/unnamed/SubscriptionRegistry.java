/*
 * Keeps a tree of ModifierRecord entries under a root RecordScope, each record tied to a tracked
 * node, and drives that tree through recording, change application and removal. recordScopes walks
 * a node path from the root, reusing records whose modifier equals the node until the first miss
 * and creating new ones after it, and tags each touched record with a time. applyChanges runs
 * every root record while dispatching is set. Removals and flushes requested in that window are
 * recorded in the pending flags and carried out once it ends.
 */
package unnamed;

import java.util.List;

public final class SubscriptionRegistry {
    public final OwnerHandle owner;
    public final LongMap valueMap;
    public final RecordScope root;
    public final oy1 deferredRemovals;
    public boolean dispatching;
    public boolean pendingRecompute;
    public boolean pendingCleanup;
    public boolean deferredRemoval;

    /**
     * valueMap collects the records touched at each time during a tracked recordScopes pass and is
     * emptied at the end of every call.
     */
    public SubscriptionRegistry(OwnerHandle owner) {
        this.owner = owner;
        this.deferredRemovals = new oy1();
        this.root = new RecordScope();
        this.valueMap = new LongMap(10);
    }

    public final void recordScopes(long time, List nodes, boolean track) {
        int count = nodes.size();
        RecordScope parent = this.root;
        boolean matching = true;
        for(int index = 0; index < count; ++index) {
            // Untracked nodes are skipped without moving parent, so they add no level to the tree.
            ModifierNodeBase node = (ModifierNodeBase)nodes.get(index);
            if(node.tracked) {
                // Every tracked node gets a fresh reset callback bound to this registry, whether
                // its record is reused or new.
                node.onReset = new NodeResetCallback(this, node, (byte) 28);
                ModifierRecord record;
                found: {
                    if(matching) {
                        RecordArray records = parent.records;
                        Object[] items = records.items;
                        int size = records.size;
                        Object candidate = null;
                        // Linear scan by equals over the parent's records; the first match wins,
                        // so among duplicates only the earliest is reused.
                        for(int j = 0; j < size; ++j) {
                            if(((ModifierRecord)items[j]).modifier.equals(node)) {
                                candidate = items[j];
                                break;
                            }
                        }
                        record = (ModifierRecord)candidate;
                        if(record != null) {
                            // A reused record is flagged invalidated and keeps its earlier times
                            // plus this one.
                            record.invalidated = true;
                            record.timeline.add(time);
                            if(track) {
                                Object scoped = this.valueMap.get(time);
                                if(scoped == null) {
                                    scoped = new oy1();
                                    this.valueMap.put(time, scoped);
                                }
                                ((oy1)scoped).a(record);
                            }
                            break found;
                        }
                        // once a node has no record, the rest of the path is new
                        matching = false;
                    }
                    // New records start with only this time and are appended to the parent, so a
                    // path of three tracked nodes under an empty root builds a chain three deep.
                    record = new ModifierRecord(node);
                    record.timeline.add(time);
                    if(track) {
                        Object scoped = this.valueMap.get(time);
                        if(scoped == null) {
                            scoped = new oy1();
                            this.valueMap.put(time, scoped);
                        }
                        ((oy1)scoped).a(record);
                    }
                    parent.records.add(record);
                }
                // The next tracked node is looked up or created under this record, which acts as
                // its scope.
                parent = record;
            }
        }
        if(track) {
            long[] keys = this.valueMap.keys;
            Object[] values = this.valueMap.values;
            long[] controls = this.valueMap.controls;
            // The control words pack eight one-byte slot markers, and the code treats a byte below
            // 0x80 as a filled slot.
            int lastGroup = controls.length - 2;
            if(lastGroup >= 0) {
                int group = 0;
                while(true) {
                    long control = controls[group];
                    // skip groups whose slots are all empty or deleted
                    if((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        // slotCount is 8 for every group before lastGroup and 7 for lastGroup
                        // itself: with three control words, lastGroup is 1, so group 0 scans 8
                        // slots and group 1 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for(int slot = 0; slot < slotCount; ++slot) {
                            if((control & 0xFFL) < 0x80L) {
                                int entry = (group << 3) + slot;
                                long key = keys[entry];
                                oy1 scoped = (oy1)values[entry];
                                RecordArray records = this.root.records;
                                Object[] items = records.items;
                                int size = records.size;
                                for(int i = 0; i < size; ++i) {
                                    ((ModifierRecord)items[i]).flushTimes(key, scoped);
                                }
                            }
                            control >>= 8;
                        }
                        if(slotCount != 8) {
                            break;
                        }
                    }
                    if(group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
        }
        // Cleared even when track is false, so nothing carries over between calls.
        this.valueMap.clear();
    }

    public final boolean applyChanges(ConsumptionState state, boolean flag) {
        int resolved = 0;
        RecordScope root = this.root;
        RecordArray records = root.records;
        // If the root does not take the state, nothing runs and the flags stay as they were.
        if(!root.tryConsume((TargetScope)state.scope, this.owner, state, flag)) {
            return false;
        }
        this.dispatching = true;
        Object[] items = records.items;
        int size = records.size;
        int changed = 0;
        // Every record runs even after one reports a change; changed only latches to 1.
        for(int i = 0; i < size; ++i) {
            boolean applied = ((ModifierRecord)items[i]).applyChanges(state, flag);
            if(applied || changed != 0) {
                changed = 1;
            }
        }
        Object[] resolvedItems = records.items;
        int resolvedSize = records.size;
        for(int i = 0; i < resolvedSize; ++i) {
            boolean isResolved = ((ModifierRecord)resolvedItems[i]).isResolved(state);
            if(isResolved || resolved != 0) {
                resolved = 1;
            }
        }
        root.finish(state);
        // The result is true when any record applied a change or reported itself resolved.
        if(resolved != 0 || changed != 0) {
            resolved = 1;
        }
        this.dispatching = false;
        // Removals queued by removeNodeRecords during dispatch run here, now that dispatching is
        // false, followed by any deferred flush and cleanup.
        if(this.deferredRemoval) {
            this.deferredRemoval = false;
            oy1 removals = this.deferredRemovals;
            int removalCount = removals.b;
            for(int i = 0; i < removalCount; ++i) {
                this.removeNodeRecords(((ModifierNodeBase)removals.g(i)));
            }
            removals.d();
        }
        if(this.pendingRecompute) {
            this.pendingRecompute = false;
            this.flushPending();
        }
        if(this.pendingCleanup) {
            this.pendingCleanup = false;
            root.records.clear();
        }
        return resolved != 0;
    }

    public final void flushPending() {
        // During dispatch the flush is only marked; applyChanges calls this method again
        // afterwards.
        if(this.dispatching) {
            this.pendingRecompute = true;
            return;
        }
        RecordScope root = this.root;
        RecordArray records = root.records;
        Object[] items = records.items;
        int size = records.size;
        for(int i = 0; i < size; ++i) {
            ((ModifierRecord)items[i]).dispose();
        }
        // While pendingCleanup is set, records are disposed but the root list is kept;
        // applyChanges clears it when it handles that flag.
        if(this.pendingCleanup) {
            this.pendingCleanup = true;
            return;
        }
        root.records.clear();
    }

    public final void removeNodeRecords(ModifierNodeBase node) {
        if(this.dispatching) {
            this.deferredRemoval = true;
            this.deferredRemovals.a(node);
            return;
        }
        RecordScope root = this.root;
        // The root's children collection serves as the work stack, starting from the root; each
        // kept record is pushed so its own records are searched later.
        oy1 stack = root.children;
        stack.d();
        stack.a(root);
        while(stack.j()) {
            RecordScope scope = (RecordScope)stack.l(stack.b - 1);
            int i = 0;
            while(true) {
                RecordArray records = scope.records;
                if(i >= records.size) {
                    break;
                }
                ModifierRecord record = (ModifierRecord)records.items[i];
                // A matching record is removed and disposed, i is not advanced, and the record is
                // never pushed, so its own records are not visited.
                if(record.modifier.equals(node)) {
                    scope.records.remove(record);
                    record.dispose();
                    continue;
                }
                stack.a(record);
                ++i;
            }
        }
    }
}
