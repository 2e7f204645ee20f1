package unnamed;

/**
 * What the crash handler calls after it has logged a crash, before the process goes down: it
 * makes sure that the log line has reached the disk.
 */
public interface ErrorReporter {
    void flush();
}
