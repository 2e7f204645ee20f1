package unnamed;

/**
 * A mutable state flow under its short name (kotlinx's MutableStateFlow, as {@link StateCell}):
 * {@code i(expected, value)} is its compareAndSet and {@code a(collector, continuation)} collects
 * it. {@link ViewModelState} is the one that {@code d54.f} makes.
 */
public interface vm3 extends StateCell, tm3 {
    default boolean i(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    @Override
    default Object a(AppFlowCollector collector, ob0 continuation) {
        return collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
