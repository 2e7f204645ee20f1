package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the row-hash one; members for other callers are added beside it.
 */
public final class Format {
    private Format() {
    }

    /** One step of a row's hash: the value's hash (0 for null) added to the running hash, times the multiplier. */
    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
