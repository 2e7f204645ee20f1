package unnamed;

/** A vertical alignment by bias as the j21 files hold it; every one is a VerticalBias. */
public abstract class at {
    public final float bias;

    protected at(float bias) {
        this.bias = bias;
    }

    public abstract int align(int size, int space);
}
