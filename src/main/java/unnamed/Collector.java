package unnamed;

/**
 * A flow as the Java view models name it (their merged and throttled flows): a kotlinx Flow, so a
 * Kotlin flow class can be one and kotlinx's operators and collectors take it.
 */
public interface Collector extends kotlinx.coroutines.flow.Flow<Object> {
}
