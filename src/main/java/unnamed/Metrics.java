package unnamed;

/**
 * The pointer input scope's density under the name ScopeProvider extends; every pointer input
 * node is one (see PointerInputNode).
 */
public interface Metrics extends Density2 {
}
