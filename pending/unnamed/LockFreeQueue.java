/*
 * Lock-free queue built from linked QueueSegment objects. A single volatile field holds the
 * current segment, and enqueue, dequeue and close all work on it. When the segment reports that it
 * is full, exhausted or not closable, the method advances the field to current.next() with
 * compare-and-swap and retries. size looks only at the packed state word of the current segment.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeQueue {
    public static final long CUR_OFFSET;
    /**
     * Starts with one segment constructed with arguments 8 and false. The field is only read and
     * swapped through Unsafe volatile and CAS operations at CUR_OFFSET.
     */
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            CUR_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Segment status 0 means the task was stored, so the call returns true. Status 2 returns
     * false. Status 1 advances to the next segment, and any other status simply retries.
     */
    public final boolean enqueue(Runnable task) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment current = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            int status = current.enqueue(task);
            if (status == 0) {
                return true;
            }
            if (status != 1) {
                if (status != 2) {
                    continue;
                }
                return false;
            }
            // the segment is full: move on to the next one
            QueueSegment next = current.next();
            // The advance loop ends once this thread's CAS succeeds or another thread has already
            // moved the field past current. Either way the outer loop then retries on the new
            // segment.
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeHolder.UNSAFE;
            } while (!casUnsafe.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && casUnsafe.getObjectVolatile(this, offset) == current);
        }
    }

    /**
     * Keeps advancing until some segment's close() returns true, using the same CAS advance as
     * enqueue.
     */
    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment current = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            if (current.close()) {
                return;
            }
            QueueSegment next = current.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) == current) {}
        }
    }

    public final int size() {
        QueueSegment current = (QueueSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        // Example: an upper index of 2 and a lower index of 0x3ffffffe give (2 - 0x3ffffffe) &
        // 0x3fffffff = 4, so wrap-around still yields the count. Elements in later segments are
        // not counted.
        long state = UnsafeHolder.UNSAFE.getLongVolatile(current, QueueSegment.STATE_OFFSET);
        // two 30-bit indices are packed into the state word; their difference is the element count
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    /**
     * Returns the first item that is not QueueSegment.EMPTY. When the current segment yields
     * EMPTY, the field advances to the next segment and the call tries again.
     */
    public final Object dequeue() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = CUR_OFFSET;
            QueueSegment current = (QueueSegment) unsafe.getObjectVolatile(this, offset);
            Object item = current.dequeue();
            if (item != QueueSegment.EMPTY) {
                return item;
            }
            QueueSegment next = current.next();
            while (!UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, current, next)
                    && UnsafeHolder.UNSAFE.getObjectVolatile(this, offset) == current) {}
        }
    }

    /**
     * Throws the caught throwable as it is, through an unchecked generic cast, so the static
     * initializer can fail with the original exception.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
