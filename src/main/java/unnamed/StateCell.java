package unnamed;

/**
 * A state flow under the name the view models give it: a value that collectors (it is a kotlinx
 * Flow) see change, set, and compared-and-set, under the names of a mutable state too.
 */
public interface StateCell extends kotlinx.coroutines.flow.Flow<Object>, MutableState2, MutableStateHolder {
    boolean compareAndSet(Object expected, Object value);
}
