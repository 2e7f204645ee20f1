package unnamed;

/**
 * The log under the name the application gives it ({@link Fsrs}'s log calls): the application
 * sets {@code Trace.fileLogger} to its file log once the components exist, and every log line
 * from then on is also appended there.
 */
public final class Trace extends Fsrs {

    private Trace() {
        super((byte) 0);
    }
}
