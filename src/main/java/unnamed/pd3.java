package unnamed;

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the coroutine-result one; members for other callers are added beside it.
 */
public final class pd3 {
    private pd3() {
    }

    /** Rethrows the failure a resumed coroutine result carries; a plain value passes. */
    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
