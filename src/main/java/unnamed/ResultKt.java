package unnamed;

/**
 * Reading the value a state machine resumes with: it is either the value itself or Kotlin's
 * Result failure, which these helpers rethrow (as kotlin.ResultKt does for compiled Kotlin).
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception held by a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Another name for {@link #throwOnFailure}. */
    public static void checkFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The exception held by a failed result, or null for a plain value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** A new set holding the set's elements and one more (Kotlin's Set + element). */
    public static java.util.Set F(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** A new set holding the set's elements but one (Kotlin's Set - element). */
    public static java.util.Set A(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** The failed result holding an exception, to resume a continuation with. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
