package unnamed;

/** Map sizing (Kotlin's mapCapacity): the capacity that holds n entries without a rehash. Others add beside. */
public final class HashCapacity {
    private HashCapacity() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
