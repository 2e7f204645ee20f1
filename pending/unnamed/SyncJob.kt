package unnamed

class SyncJob(
    private val variant: Byte,
    private val owner: SyncManager2
) {
    suspend fun run() {
        // Any code besides 0 to 3 logs the diagnostics message, then refreshes status.
        when (variant.toInt()) {
            0 -> owner.signOut()
            1 -> owner.refreshStatus()
            2 -> owner.pushPendingData()
            3 -> owner.flushPendingRequest()
            else -> {
                WindowBoundsProvider.logWithLevel(LogLevel.INFO, "[sync] diagnostics screen opened")
                owner.refreshStatus()
            }
        }
    }
}
