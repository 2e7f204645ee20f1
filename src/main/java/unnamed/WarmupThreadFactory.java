/*
 * Wraps each task in a PriorityRunnable with value 10 and runs it on a daemon thread named
 * feed-layout-warmup, which does not hold the process open.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WarmupThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(new PriorityRunnable(r, (byte) 10), "feed-layout-warmup");
        thread.setDaemon(true);
        return thread;
    }
}
