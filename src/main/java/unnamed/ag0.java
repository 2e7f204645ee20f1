package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The dispatchers under a short name: ag0.g is the one for blocking work (kotlinx's Dispatchers.IO). */
public final class ag0 {
    public static final CoroutineContext g = kotlinx.coroutines.Dispatchers.getIO();

    private ag0() {
    }
}
