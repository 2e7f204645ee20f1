package unnamed;

/** An int array held as one value: what IntArrayBuilder builds. */
public final class IntArrayValue {
    public final int[] storage;

    public IntArrayValue(int[] storage) {
        this.storage = storage;
    }
}
