/*
 * Handles uncaught exceptions in four steps: it logs the crash and flushes the error reporter,
 * writes a crash report to the cache directory, rewrites the handled.txt index, then passes the
 * exception to the previous handler. Logging and report writing each sit in their own try block. A
 * failure in one therefore cannot stop the other, and neither can stop the hand-off.
 */
package unnamed;

import java.io.File;

public class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ErrorReporter reporter;
    public final Action timeProvider;
    public final String commit;
    public final CacheDirs storage;

    public CrashReporter(Thread.UncaughtExceptionHandler defaultHandler, ErrorReporter reporter, String commit, CacheDirs storage) {
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
        this.commit = commit;
        this.storage = storage;
        this.timeProvider = CurrentTimeAction.INSTANCE;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        String str = this.commit;
        CacheDirs cacheDirs = this.storage;
        try {
            Fsrs.logErrorWithCause("[crash] uncaught thread=" + thread.getName() + " build=" + 119 + " commit=" + str, th);
            this.reporter.flush();
        } catch (Throwable unused) {
        }
        try {
            // A single timestamp is read once and used both inside the report and as its key when
            // writing and filtering entries.
            long longValue = ((Number) this.timeProvider.get()).longValue();
            cacheDirs.writeReport(CommonUtils.buildCrashReport(th, thread.getName(), longValue, String.valueOf(119), str), longValue);
            File file = cacheDirs.dir;
            // Makes sure the directory exists before handled.txt is written into it.
            file.mkdirs();
            // Keep only the ten most recent entries in the index file.
            FileUtils.writeText(new File(file, "handled.txt"), CollectionUtils.joinToString(CollectionUtils.takeLast(10, CollectionUtils.filterBefore(cacheDirs.entries(), longValue)), "\n", null, null, null, 62), TextCharsets.DEFAULT);
        } catch (Throwable unused2) {
        }
        // Delegating last means the previous handler runs only after the report has been
        // attempted; with no previous handler nothing further happens.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
