/*
 * Holds per-slot stamps and pinned flags for a fixed number of slots, plus a Frame, a lock, and
 * two volatile flags visible across threads.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlots {
   public final ReentrantLock lock;
   public volatile boolean closing;
   public volatile boolean dirty;
   public final long[] stamps;
   public final Frame index;
   public final boolean[] pinned;

   public LockedSlots(int size) {
      this.lock = new ReentrantLock();
      this.stamps = new long[size];
      this.pinned = new boolean[size];
      this.index = new Frame();
   }
}
