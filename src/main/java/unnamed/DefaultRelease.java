package unnamed;

/** The log under the name the word player writes to. */
public final class DefaultRelease {
    private DefaultRelease() {
    }

    public static void log(LogLevel level, String message) {
        AppLog.log(level, message);
    }
}
