package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The dispatchers under a short name: IoDispatcher.g is the one for blocking work (kotlinx's Dispatchers.IO). */
public final class IoDispatcher {
    public static final CoroutineContext g = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
