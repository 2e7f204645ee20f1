/*
 * Immutable value holding a start anchor, an end anchor and a handlesCrossed flag, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

public final class Selection {
    public final SelectionAnchor end;
    public final SelectionAnchor start;
    public final boolean handlesCrossed;

    public Selection(SelectionAnchor position, SelectionAnchor position2, boolean z) {
        this.start = position;
        this.end = position2;
        this.handlesCrossed = z;
    }

    /**
     * Bits of i choose what to keep: bit 1 keeps the old start and bit 2 keeps the old end. z is
     * always taken as given. copy(s, a, b, true, 3) keeps s.start and s.end and sets
     * handlesCrossed to true.
     */
    public static Selection copy(Selection selection, SelectionAnchor position, SelectionAnchor position2, boolean z, int i) {
        if ((i & 1) != 0) {
            position = selection.start;
        }
        if ((i & 2) != 0) {
            position2 = selection.end;
        }
        return new Selection(position, position2, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        if (cd1.K(this.start, selection.start) && cd1.K(this.end, selection.end)) {
            return this.handlesCrossed == selection.handlesCrossed;
        }
        return false;
    }

    public final int hashCode() {
        // Computes (start.hashCode() * 31 + end.hashCode()) * 31 plus the flag's hash, so both
        // anchors must be non-null here.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
