package unnamed;

/** Index overflow of a counted loop under the name the photo drawer calls it by; see CollectionUtil. */
public final class IndexGuard {
    private IndexGuard() {
    }

    public static void throwIndexOverflow() {
        CollectionUtil.throwIndexOverflow();
    }
}
