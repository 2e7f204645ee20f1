/*
 * Immutable load state carrying a finished result list; equality, hashing and the
 * Done(results=...) string are all delegated to that list, so two DoneState objects with equal
 * lists are equal.
 */
package unnamed;

import java.util.List;

public final class DoneState implements LoadState {
    public final List results;

    public DoneState(List results) {
        super();
        this.results = results;
    }

    public int hashCode() {
        return this.results.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DoneState)) {
            return false;
        } else {
            DoneState state;
            state = (DoneState)other;
            return ObjectsUtil.areEqual(this.results, state.results);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Done(results=");
        sb.append(this.results);
        sb.append(')');
        return sb.toString();
    }
}
