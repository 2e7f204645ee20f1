/*
 * Represents a fixed value with no fields: it equals any other Attached instance, always hashes to
 * the same constant, and prints alwaysMinimize=false with ch.t as both alignments.
 */
package unnamed;

public final class Attached {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Attached) {
                at alignment = ch.t;
                if (alignment.equals(alignment) && alignment.equals(alignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -267246699;
    }

    @Override
    public final String toString() {
        at alignment = ch.t;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
    }
}
