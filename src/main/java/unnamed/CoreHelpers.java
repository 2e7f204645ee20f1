package unnamed;

import java.util.Collections;
import java.util.Set;

/** Helpers of Kotlin's standard library under the name the detail builders use. */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    /** Throws the exception held by a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A set of one element (Kotlin's setOf(element)). */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
