package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones that the data classes' equals, hashCode and toString call; members for other callers
 * are added beside them.
 */
public class HashUtils {
    /**
     * One hash step: adds the value's hash (which must not be null) and multiplies by multiplier.
     */
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hash step for a boolean field: (hash + the boolean's hash) * multiplier. */
    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
