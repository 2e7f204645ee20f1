package unnamed;

import android.util.Log;

/**
 * What a launched effect ({@link RestartableJob}) does with a failure before passing it on: the
 * failure is logged, and then the error reporter found in the effect's context does its part.
 */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    /** Logs {@code failure}, then runs {@code then} (the reporter's part). */
    public static void report(Throwable failure, kotlin.jvm.functions.Function0<?> then) {
        Log.e("ErrorHooks", "A launched effect failed", failure);
        then.invoke();
    }
}
