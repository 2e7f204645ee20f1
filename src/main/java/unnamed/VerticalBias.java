package unnamed;

/** A vertical alignment by bias: -1 the top, 0 the centre, 1 the bottom of the free space. */
public final class VerticalBias extends at implements VerticalAlign {
    public VerticalBias(float bias) {
        super(bias);
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + this.bias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalBias && Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}
