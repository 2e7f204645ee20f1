/*
 * Immutable group of four long values with value equality and a matching hash.
 */
package unnamed;

public final class Quad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public Quad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof Quad) {
                Quad quad = (Quad) other;
                long otherFirst = quad.first;
                int code = ColorDefaults.code;
                // Two quads are equal only if all four fields are equal under UnsignedLongs.equal,
                // checked in order first to fourth and stopping at the first mismatch.
                if (UnsignedLongs.equal(this.first, otherFirst)
                        && UnsignedLongs.equal(this.second, quad.second)
                        && UnsignedLongs.equal(this.third, quad.third)
                        && UnsignedLongs.equal(this.fourth, quad.fourth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field feeds the hash, so quads that differ in any single field will usually hash
        // differently.
        int code = ColorDefaults.code;
        int result = Long.hashCode(this.first);
        result = ArrayUtils.combine(result * 31, 31, this.second);
        result = ArrayUtils.combine(result, 31, this.third);
        return result + Long.hashCode(this.fourth);
    }
}
