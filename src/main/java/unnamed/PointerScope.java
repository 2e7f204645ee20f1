package unnamed;

/**
 * A pointer input scope as some handlers call it: runInScope runs a suspending block (of the
 * await scope, ScopedDensity) that reads the pointer events one by one.
 */
public interface PointerScope {
    Object runInScope(kotlin.coroutines.Continuation continuation, Object block);
}
