package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones the serialization and JSON code calls; members for other callers are added beside them.
 */
public class RadixUtils {
    /**
     * Rejects a radix that Integer.toString and parseInt cannot use.
     */
    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
    }
}
