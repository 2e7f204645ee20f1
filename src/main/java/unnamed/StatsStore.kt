package unnamed

/**
 * The sync service under the name the components hub gives it (kind 10 of [DependencyFactory]
 * builds it): [SyncSession], which holds every member of [SyncManager2].
 */
typealias StatsStore = SyncSession
