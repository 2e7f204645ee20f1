package unnamed

/** The sync service under the name the upload writers (StorageWriteCoroutine.kt) read it by. */
val AppComponents.statsStore: StatsStore get() = getStatsStore()
