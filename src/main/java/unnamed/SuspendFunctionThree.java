package unnamed;

/**
 * A function of four arguments whose one method is {@code q}: a suspend lambda of three values
 * (the fourth argument is its continuation), which kotlinx's combine calls as Kotlin's Function4.
 * Stands beside {@link QuadFunction}.
 */
public interface SuspendFunctionThree extends QuadFunction {
    Object q(Object p1, Object p2, Object p3, Object p4);

    /** kotlinx hands in its own continuation, which q reads under the program's name (ob0). */
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return q(p1, p2, p3, Continuation2.of((kotlin.coroutines.Continuation<?>) p4));
    }
}
