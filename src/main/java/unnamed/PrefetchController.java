/*
 * Holds a parent record and a list of states, with one pendingStates slot per state. The int
 * cursors and the prefetching flag start at their defaults, 0 and false.
 */
package unnamed;

import java.util.List;

public final class PrefetchController {
    public final ResultRecord parent;
    public final List states;
    public final List[] pendingStates;
    public int currentIndex;
    public boolean isPrefetching;
    public int nextIndex;

    public PrefetchController(ResultRecord parent, List states) {
        this.parent = parent;
        this.states = states;
        // The array is sized before the empty check, so an empty list gives a zero-length array.
        this.pendingStates = new List[states.size()];

        if (states.isEmpty()) {
            Preconditions.check("NestedPrefetchController shouldn't be created with no states");
        }

    }
}
