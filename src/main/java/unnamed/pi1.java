package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones that the data classes' equals, hashCode and toString call; members for other callers
 * are added beside them.
 */
public class pi1 {
    /** A state flow with a context and a buffer applied (kotlinx's fuseStateFlow); see FlowTwins.kt. */
    public static AppFlow k0(AppFlow flow, rc0 context, int capacity, qv overflow) {
        return FlowTwinsKt.fuseStateFlow(flow, context, capacity, overflow);
    }

    /**
     * Null-safe equality.
     */
    public static boolean b0(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
