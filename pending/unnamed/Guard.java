/*
 * Accumulates slot-table edits and writes them as ops to writer.operations only when a later step
 * needs them in order. Buffered value inserts and a skip count go out in flush. A single run of
 * removed or moved items goes out in flushPendingMoves, which calls flush first so those earlier
 * edits precede it. seek turns absolute group positions from the composer's pending state into
 * forward SeekOp distances, tracked in seekPosition. sync uses seek, lastSlotStack and dirty to
 * emit one EndOp and an InsertChunkOp each time the pending parent changes.
 */
package unnamed;

import java.util.ArrayList;

// Buffers pending slot operations and writes them out to the operation writer.
public final class Guard {
    public final Composer composer;
    /**
     * Set by sync once it has emitted ops; while it is true, sync does not emit its opening seek
     * and EndOp again.
     */
    public boolean dirty;
    public CoroutineUtils writer;
    /**
     * Parents for which sync has already inserted a chunk; sync compares the top with
     * pending.parent to avoid inserting the same chunk twice in a row.
     */
    public final IntStack lastSlotStack = new IntStack((byte) 2);
    /**
     * When false, sync never emits its opening seek and EndOp.
     */
    public boolean trackSeek = true;
    /**
     * Values waiting to go out as one InsertValuesOp; skipValue pops the last one instead of
     * counting a skip.
     */
    public final ArrayList pendingValues = new ArrayList<>();
    public int pendingSkipCount;
    /**
     * Absolute position already reached by emitted SeekOps; seek only moves it forward.
     */
    public int seekPosition;
    /**
     * -1 means no remove run is pending; flushPendingMoves then treats a positive removeCount as a
     * move.
     */
    public int removeIndex = -1;
    /**
     * Length of the pending remove or move run; 0 means nothing is pending, and flushPendingMoves
     * resets it to 0 after emitting.
     */
    public int removeCount;
    /**
     * Source and target of a pending move, -1 when none; flushPendingMoves resets both after
     * emitting a MoveOp.
     */
    public int moveFrom = -1;
    public int moveTo = -1;

    public Guard(Composer composer, CoroutineUtils coroutineUtils) {
        this.composer = composer;
        this.writer = coroutineUtils;
    }

    /**
     * A skip right after a buffered insert cancels that insert rather than emitting both. Pending
     * removes or moves go out first, so the skip is ordered after them.
     */
    public final void skipValue() {
        flushPendingMoves();
        ArrayList arrayList = this.pendingValues;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            this.pendingSkipCount++;
        }
    }

    public final void flush() {
        int i = this.pendingSkipCount;
        if (i > 0) {
            CoroutineUtils coroutineUtils = this.writer;
            SlotWriter slotWriter = coroutineUtils.operations;
            slotWriter.push(SetIntOp.INSTANCE);
            // Each push reserves intCount int slots at the end of intArgs for the new op, so
            // intArgsSize minus that count is the op's first argument slot, where the skip count
            // is written.
            slotWriter.intArgs[slotWriter.intArgsSize - slotWriter.opCodes[slotWriter.opCodesSize - 1].intCount] = i;
            this.pendingSkipCount = 0;
        }
        ArrayList arrayList = this.pendingValues;
        if (!arrayList.isEmpty()) {
            CoroutineUtils coroutineUtils2 = this.writer;
            int size = arrayList.size();
            Object[] objArr = new Object[size];
            for (int i2 = 0; i2 < size; i2++) {
                objArr[i2] = arrayList.get(i2);
            }
            // Throws NullPointerException if writer is null, before the insert op is pushed.
            coroutineUtils2.getClass();
            if (size != 0) {
                SlotWriter slotWriter2 = coroutineUtils2.operations;
                slotWriter2.push(InsertValuesOp.INSTANCE);
                // The values were copied into a fresh array, so clearing the list below does not
                // alter what the op was given.
                ColumnListUtil.putObjects(slotWriter2, 0, objArr);
            }
            arrayList.clear();
        }
    }

    /**
     * A non-negative removeIndex emits RemoveOp with args [index, count]; otherwise MoveOp with
     * [from, to, count]. For example, removeIndex 4 and removeCount 2 give RemoveOp [4, 2].
     * Nothing happens while removeCount is 0.
     */
    public final void flushPendingMoves() {
        int i = this.removeCount;
        if (i > 0) {
            int i2 = this.removeIndex;
            if (i2 >= 0) {
                // Buffered skips and inserts are written before the remove, so the ops keep the
                // order in which they were requested.
                flush();
                SlotWriter slotWriter = this.writer.operations;
                slotWriter.push(RemoveOp.INSTANCE);
                int offset = slotWriter.intArgsSize - slotWriter.opCodes[slotWriter.opCodesSize - 1].intCount;
                int[] iArr = slotWriter.intArgs;
                iArr[offset] = i2;
                iArr[offset + 1] = i;
                this.removeIndex = -1;
            } else {
                int i3 = this.moveTo;
                int i4 = this.moveFrom;
                flush();
                SlotWriter slotWriter2 = this.writer.operations;
                slotWriter2.push(MoveOp.INSTANCE);
                int offset2 = slotWriter2.intArgsSize - slotWriter2.opCodes[slotWriter2.opCodesSize - 1].intCount;
                int[] iArr2 = slotWriter2.intArgs;
                iArr2[offset2 + 1] = i3;
                iArr2[offset2] = i4;
                iArr2[offset2 + 2] = i;
                this.moveFrom = -1;
                this.moveTo = -1;
            }
            this.removeCount = 0;
        }
    }

    /**
     * Seeks to the pending parent when z is true, else to the current group. Only the distance
     * from seekPosition is emitted: seekPosition 3 and target 7 emit SeekOp 4 and set seekPosition
     * to 7. A target equal to seekPosition emits nothing.
     */
    public final void seek(boolean z) {
        int i;
        Pending pending = this.composer.pending;
        if (z) {
            i = pending.parent;
        } else {
            i = pending.currentGroup;
        }
        int i2 = i - this.seekPosition;
        if (i2 < 0) {
            Preconditions.fail("Tried to seek backward");
        }
        if (i2 > 0) {
            SlotWriter slotWriter = this.writer.operations;
            slotWriter.push(SeekOp.INSTANCE);
            int offset = slotWriter.intArgsSize - slotWriter.opCodes[slotWriter.opCodesSize - 1].intCount;
            int[] iArr = slotWriter.intArgs;
            iArr[offset] = i2;
            this.seekPosition = i;
        }
    }

    /**
     * Does nothing while the composer's pending state is empty.
     */
    public final void sync() {
        Pending pending = this.composer.pending;
        if (pending.size > 0) {
            int i = pending.parent;
            IntStack intStack = this.lastSlotStack;
            // peekOr(-2) gives -2 as the value to compare when there is no top. A top equal to the
            // parent means this parent's chunk was already inserted, so nothing is emitted.
            if (intStack.peekOr(-2) != i) {
                if (!this.dirty && this.trackSeek) {
                    seek(false);
                    this.writer.operations.push(EndOp.INSTANCE);
                    this.dirty = true;
                }
                // A parent of 0 or below gets no chunk and is not pushed.
                if (i > 0) {
                    SlotChunk slotChunk = pending.anchorAt(i);
                    intStack.push(i);
                    seek(false);
                    SlotWriter slotWriter = this.writer.operations;
                    slotWriter.push(InsertChunkOp.INSTANCE);
                    ColumnListUtil.putObjects(slotWriter, 0, slotChunk);
                    this.dirty = true;
                }
            }
        }
    }

    /**
     * Counts of 0 or less are ignored. Removes repeated at the same index extend one run:
     * remove(5, 2) then remove(5, 3) become a single RemoveOp [5, 5]. A different index first
     * emits the earlier run.
     */
    public final void remove(int i, int i2) {
        if (i2 > 0) {
            if (!(i >= 0)) {
                Preconditions.fail("Invalid remove index " + i);
            }
            if (this.removeIndex == i) {
                this.removeCount += i2;
                return;
            }
            flushPendingMoves();
            this.removeIndex = i;
            this.removeCount = i2;
        }
    }
}
