package unnamed;

/** An int array held as one value: what IntArrayBuilder builds. */
public final class z24 {
    public final int[] storage;

    public z24(int[] storage) {
        this.storage = storage;
    }
}
