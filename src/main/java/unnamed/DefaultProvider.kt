package unnamed

/**
 * The factory of default values, picked by kind (20 builds the share repository):
 * [DefaultValueFactory] under the name the components hub gives it.
 */
typealias DefaultProvider = DefaultValueFactory
