package unnamed;

/** Reading the value a state machine resumes with; another name for {@link ResultKt}. */
public final class Results {
    private Results() {
    }

    /** Throws the exception held by a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
