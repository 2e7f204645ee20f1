package unnamed;

/**
 * Static helpers that several parts of the program call under this short name: a state flow
 * collected as the composition's state, and the pointer ids of pointer input. Others add theirs
 * beside.
 */
public final class wc2 {
    private wc2() {
    }

    /** The state flow's current value as a state of the composition (collectAsState). */
    public static cz1 e(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return StateCollectors.collectAsState(flow, composer);
    }

    /** A pointer id as its value class prints it. */
    public static String z(long id) {
        return "PointerId(value=" + id + ")";
    }

    /** Whether two pointer ids are the same pointer. */
    public static boolean k(long first, long second) {
        return first == second;
    }
}
