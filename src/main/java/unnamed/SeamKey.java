package unnamed;

/**
 * The seam between the block at index before and the one at index after, in block order; it keys
 * the seam overrides that the person chose.
 */
public final class SeamKey implements Seam {
    public final int before;
    public final int after;

    public SeamKey(int before, int after) {
        this.before = before;
        this.after = after;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeamKey)) {
            return false;
        }
        SeamKey other = (SeamKey) obj;
        return this.before == other.before && this.after == other.after;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.before) * 31 + Integer.hashCode(this.after);
    }

    @Override
    public String toString() {
        return "SeamKey(before=" + this.before + ", after=" + this.after + ")";
    }
}
