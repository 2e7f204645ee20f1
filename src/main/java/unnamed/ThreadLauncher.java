package unnamed;

/** Starts a named daemon thread that runs one action. */
public final class ThreadLauncher {
    private ThreadLauncher() {
    }

    public static Thread start(String name, Action body) {
        Thread thread = new Thread(() -> body.invoke(), name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }
}
