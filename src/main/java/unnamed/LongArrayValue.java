package unnamed;

/** A long array held as one value: what LongArrayBuilder builds. */
public final class LongArrayValue {
    public final long[] storage;

    public LongArrayValue(long[] storage) {
        this.storage = storage;
    }
}
