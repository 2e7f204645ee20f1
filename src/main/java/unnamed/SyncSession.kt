package unnamed

import app.ciji.data.db.AppDatabase

/**
 * The sync service under the name DependencyFactory builds it by (getStatsStore). Its members
 * are [SyncManager2]'s, where the pieces SyncSession.kt and SyncSession.2-.5 were joined: Java
 * callers hold it as SyncManager2 as well as SyncSession, so the one object passes as both.
 */
class SyncSession(
    database: AppDatabase,
    cache: () -> Any?,
    accountStore: SessionStore,
    api: Logger,
    deviceName: String,
    application: suspend () -> Any?,
    config: suspend (Any?) -> Any?,
    syncStore: SyncStore,
    sessionInfo: () -> Any?,
    notifier: Notifier,
    monitor: () -> Any?,
) : SyncManager2(database, cache, accountStore, api, deviceName, application, config, syncStore, sessionInfo, notifier, monitor)
