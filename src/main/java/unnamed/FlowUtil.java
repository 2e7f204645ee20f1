package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Helpers that the program reaches under this name; here, joining coroutine contexts. */
public final class FlowUtil {
    private FlowUtil() {
    }

    /** The two contexts joined; an element of the second replaces the first's with the same key. */
    public static CoroutineContext mergeContext(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
