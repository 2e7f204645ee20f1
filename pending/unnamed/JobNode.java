/*
 * Base for handlers attached to a job: each node holds its job and, when disposed through run,
 * takes itself out of the job's state. That state is either a single node, a holder with a list of
 * nodes, or something else. run handles the first two cases with compare-and-swap loops over
 * Unsafe field offsets, retrying while the field still holds the value it read. isActive is always
 * true and getList always null for a node.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class JobNode extends NodeBase implements Disposable, Marker2 {
    public JobHandle2 job;

    public abstract void invoke(Throwable t);

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Node getList() {
        return null;
    }

    /**
     * The job must be assigned before run or toString is called; otherwise throwUninitialized is
     * raised.
     */
    public final JobHandle2 getJob() {
        JobHandle2 j = this.job;
        if (j == null) {
            ObjectsUtil.throwUninitialized("job");
            throw null;
        }
        return j;
    }

    public boolean isHandlerSafe() {return true;}

    // Detaches this node from its job, either by unlinking it from the job's
    // node list or by resetting the job's state when this node is the state.
    @Override
    public final void run() {
        JobHandle2 x = getJob();
        while (true) {
            Object state = x.getState();
            // State that is neither a node nor a holder with a list has no list to take this node
            // from, so the method returns.
            if (!(state instanceof JobNode)) {
                if (state instanceof Marker2 && ((Marker2) state).getList() != null) {
                    while (true) {
                        Object next = getNext();
                        // A removed marker already in next means this node was taken out before;
                        // next pointing back at this node means it is linked to no other node.
                        if (next instanceof RemovedMarker) return;
                        if (next == this) return;
                        NodeBase list = (NodeBase) next;
                        Unsafe unsafe = UnsafeHolder.UNSAFE;
                        long removedOffset = NodeBase.REMOVED_REF;
                        // The marker wrapping the successor is cached in that successor's removed
                        // field and made on first need.
                        RemovedMarker cur = (RemovedMarker) unsafe.getObjectVolatile(list, removedOffset);
                        if (cur == null) {
                            cur = new RemovedMarker(list);
                            unsafe.putObjectVolatile(list, removedOffset, cur);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            nextOffset = NodeBase.NEXT;
                            // Swapping next for the marker removes this node logically, and
                            // correctPrev on the successor then repairs the back link. If next
                            // changed meanwhile, the outer loop reads it again.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, cur)) {
                                list.correctPrev();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // Another single node holds the state, so this one is not attached there and nothing
            // is done.
            if (state != this) break;
            EmptyState emptyActive = ClickableKt.EMPTY_ACTIVE;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                stateOffset = JobHandle2.STATE;
                // This node is the whole state, so it is replaced with the empty active state; the
                // swap is retried while the field still holds this node.
                if (unsafe.compareAndSwapObject(x, stateOffset, state, emptyActive)) return;
            } while (unsafe.getObjectVolatile(x, stateOffset) == state);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName())
                .append('@')
                .append(ComposeScreensKt.identityHex(this))
                .append("[job@")
                .append(ComposeScreensKt.identityHex(getJob()))
                .append(']')
                .toString();
    }
}
