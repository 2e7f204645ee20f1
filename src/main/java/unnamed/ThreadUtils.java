package unnamed;

/** Thread helpers under the name the paragraph player calls them by. Others add beside. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Starts a named daemon thread that runs the action once. */
    public static Thread startThread(Action body, String name) {
        return ThreadLauncher.start(name, body);
    }
}
