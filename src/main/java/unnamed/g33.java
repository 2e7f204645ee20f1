package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the collection one; members for other callers are added beside it.
 */
public final class g33 {
    private g33() {
    }

    /** Rethrows the failure a resumed coroutine result carries; a plain value passes. */
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Finishes a set built by adding: it is read-only from here on. */
    public static ResultList f(ResultList builder) {
        return builder.freeze();
    }

    /** Appends a name to a list of names joined by '+' (WindowInsetsSides' toString in SideLimitedWindowInsets). */
    public static void O(StringBuilder builder, String name) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(name);
    }
}
