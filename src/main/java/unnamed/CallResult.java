package unnamed;

/**
 * A call's outcome as one box (Kotlin's Result): {@code e} is the value, or a failed result
 * ({@link FailureResult}, Kotlin's Result.Failure) in its place.
 */
public final class CallResult {
    public final Object e;

    public CallResult(Object value) {
        this.e = value;
    }

    /** The exception of a failed outcome, or null for a value. */
    public static Throwable a(Object outcome) {
        if (outcome instanceof FailureResult) {
            return ((FailureResult) outcome).exception;
        }
        return ResultKt.exceptionOrNull(outcome);
    }

    @Override
    public String toString() {
        return e instanceof FailureResult ? e.toString() : "Success(" + e + ")";
    }
}
