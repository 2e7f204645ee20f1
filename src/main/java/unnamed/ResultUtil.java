package unnamed;

/** Reading a value that is either a plain value or a failed result. */
public final class ResultUtil {
    private ResultUtil() {
    }

    /** The exception a failed result holds, or null for a plain value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return ResultKt.exceptionOrNull(result);
    }
}
