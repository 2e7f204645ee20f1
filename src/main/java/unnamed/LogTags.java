package unnamed;

/** The tag of the log lines written when the window area cannot be read the preferred way. */
public final class LogTags {
    public static final String TAG = "WindowBounds";
}
