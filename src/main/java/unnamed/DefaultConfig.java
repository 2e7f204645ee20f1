package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A value that is completed once and awaited (kotlinx's CompletableDeferred), as
 * CommonUtils.createDefaultConfig makes it: active from the start (the flag CommonUtils passes).
 */
public final class DefaultConfig {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
    public final boolean active;

    public DefaultConfig(boolean active) {
        this.active = active;
    }

    /** Completes with value; answers false when it was already complete. */
    public boolean complete(Object value) {
        return this.deferred.complete(value);
    }
}
