package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones the serialization and JSON code calls; members for other callers are added beside them.
 */
public class Check {
    /**
     * A branch that no value should reach.
     */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
