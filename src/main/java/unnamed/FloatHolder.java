package unnamed;

/**
 * A float that is read and changed in place: a running value (the clip fractions of a segment
 * test, the last scroll position) and the one-component vector of an animated float.
 */
public final class FloatHolder {
    public float value;

    public FloatHolder() {
    }

    public FloatHolder(float value) {
        this.value = value;
    }

    /** The number of components: one. */
    public int size() {
        return 1;
    }

    public float get(int index) {
        return index == 0 ? this.value : 0.0F;
    }

    public void set(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }
}
