/*
 * Wraps the given set as an EntrySource, keeping the same reference.
 */
package unnamed;

import java.util.Set;

public final class IdSetHolder implements EntrySource {
    public final Set entries;

    public IdSetHolder(final Set entries) {
        this.entries = entries;
    }
}
