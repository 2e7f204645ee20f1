package unnamed

/**
 * The factory behind each of the components hub's lazy services, picked by kind (0 to 29):
 * [DependencyFactory] under the name the hub gives it.
 */
typealias ComponentProvider = DependencyFactory
