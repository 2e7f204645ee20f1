package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tells whether the database has been closed. Work that would start after the close (such as an
 * invalidation refresh) checks h first and does not start.
 */
public final class CloseBarrier {
    public final AtomicBoolean h = new AtomicBoolean(false);
}
