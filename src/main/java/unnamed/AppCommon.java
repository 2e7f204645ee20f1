package unnamed;

/** The log under the name the audio engine's start report writes to. */
public final class AppCommon {
    private AppCommon() {
    }

    public static void log(LogLevel level, String message) {
        AppLog.log(level, message);
    }
}
