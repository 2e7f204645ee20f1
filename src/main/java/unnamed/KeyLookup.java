package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A launched coroutine's job as the composition's effects and the phrase tracker keep it (a kotlinx
 * Job); {@code cancelJob(cause)} is its cancel.
 */
public interface KeyLookup extends CancellableJob {
    default void cancelJob(CancellationException cause) {
        cancel(cause);
    }
}
