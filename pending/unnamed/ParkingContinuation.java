/*
 * When resumed, this continuation wakes the waiter thread with LockSupport.unpark, but skips the
 * call when the resume runs on that same thread, which is then running and not parked.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends AbstractContinuation {

    public final Thread waiter;
    public final ParkHandle handle;

    public ParkingContinuation(CoroutineContext2 context, Thread waiter, ParkHandle handle) {
        super(context, true);
        this.waiter = waiter;
        this.handle = handle;
    }

    @Override
    public final void afterResume(Object result) {
        Thread current = Thread.currentThread();
        if (!ObjectsUtil.equal(current, waiter)) {
            LockSupport.unpark(waiter);
        }
    }
}
