package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A coroutine's job under another name (a kotlinx Job): {@code a(cause)} cancels it, as the speech
 * player does with its playback job.
 */
public interface JobHandle2 extends kotlinx.coroutines.Job {
    default void a(CancellationException cause) {
        cancel(cause);
    }
}
