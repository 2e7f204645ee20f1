package unnamed;

/** Map sizing under the name the Home feed's grouping uses (Kotlin's mapCapacity). */
public final class CapacityHelpers {
    private CapacityHelpers() {
    }

    /** The initial capacity of a hash map that is to hold this many entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }
}
