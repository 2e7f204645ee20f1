package unnamed;

/** Reading the value a state machine resumes with; another name for {@link ResultKt}. */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** Throws the exception held by a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A new set holding the set's elements and one more (Kotlin's Set + element). */
    public static java.util.Set plusElement(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
