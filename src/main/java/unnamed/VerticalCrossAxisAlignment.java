/*
 * Cross-axis alignment that positions children with a VerticalAlignment; equality and hash follow
 * that alignment alone.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends CrossAxisAlignment {
    public final VerticalAlignment vertical;

    public VerticalCrossAxisAlignment(VerticalAlignment vertical) {
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.vertical, ((VerticalCrossAxisAlignment) obj).vertical);
    }

    @Override
    public final int hashCode() {
        return this.vertical.hashCode();
    }

    @Override
    public final int n(int size, int availableSpace, Extras extras) {
        // align receives the available space first and the child size second, the reverse of this
        // method's parameters; extras is not used.
        return this.vertical.align(availableSpace, size);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")";
    }
}
