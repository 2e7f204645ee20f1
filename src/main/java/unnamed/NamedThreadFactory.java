package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the named daemon threads of the program's single-thread executors; kind 1 is the speech preparer. */
public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.kind == 1 ? "speech-audio-prepare" : "worker-" + this.kind);
        // Daemon, so a queued decode never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    }
}
