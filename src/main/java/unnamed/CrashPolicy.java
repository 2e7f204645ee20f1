package unnamed;

/**
 * The crash handler's {@link ErrorReporter}: flushing pushes the file log's buffered lines to the
 * disk, so the crash line survives the process. The kind is the variant the application picks.
 */
public final class CrashPolicy implements ErrorReporter {
    public final byte kind;

    public CrashPolicy(byte kind) {
        this.kind = kind;
    }

    @Override
    public void flush() {
        FileLogSink sink = Trace.fileLogger;
        if (sink != null) {
            sink.flushAndGetLogFile();
        }
    }
}
