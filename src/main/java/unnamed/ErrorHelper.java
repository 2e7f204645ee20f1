package unnamed;

/** Fails a path that the program does not expect to reach (SignInContent's overlay and dialog). */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
