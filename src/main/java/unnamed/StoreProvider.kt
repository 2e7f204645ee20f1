package unnamed

/**
 * The factory behind the hub's server URL repository, lookup client, cached lookups, recogniser,
 * image source and signed-in check (kinds 8 to 13): [AppDataSource] under the name the hub gives it.
 */
typealias StoreProvider = AppDataSource
