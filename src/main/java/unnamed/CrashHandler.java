package unnamed;

/**
 * The uncaught-exception handler under the name the application installs
 * ({@link CrashReporter}): it logs the crash, writes a report into the crash store and hands the
 * exception on to the previous handler.
 */
public final class CrashHandler extends CrashReporter {

    public CrashHandler(Thread.UncaughtExceptionHandler previous, CrashPolicy policy, String commit, SessionStore store) {
        super(previous, policy, commit, store);
    }
}
