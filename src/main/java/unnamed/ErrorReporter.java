package unnamed;

/**
 * What the crash handler calls after it has logged a crash, before the process goes down: it
 * makes sure that the log line has reached the disk. In a coroutine context an error reporter is
 * found under {@link #KEY} (a launched effect reports its failure to it).
 */
public interface ErrorReporter {
    /** The context key that an error reporter is looked up by. */
    ContextKey KEY = new ContextKey() {
    };

    void flush();

    /** Fails with IllegalStateException and the message. */
    static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
