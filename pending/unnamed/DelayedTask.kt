package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Each key selects one suspend block; the block's last value is returned
private suspend fun delayedTask(components: AppComponents, key: Byte): Any? {
    return when (key) {
        0.toByte() -> components.preferences.setSettingsDeveloperUnlocked(true)
        // Unlisted keys fall through to the same premium check below.
        1.toByte(), 3.toByte() -> {
            val state = components.syncLazy.value.state.first()
            state.isPremium
        }
        2.toByte() -> components.preferences.setSettingsDeveloperUnlocked(true)
        4.toByte() -> {
            val syncJob = components.appScope.launch {
                components.syncNow()
            }
            // Wait at most four seconds for the launched job
            withTimeoutOrNull(4000L) { syncJob.join() }
            // Returns Unit whether or not the sync finished in time.
            Unit
        }
        5.toByte() -> {
            val storeObj = components.getSyncStore()
            val result = storeObj.withAuthRetry {
                val reportResult = storeObj.runAndReport()
                reportResult
            }
            ConnectionInfo(result.host, result.port, result.user, result.secure)
        }
        6.toByte() -> components.preferences.dispatcher.first()
        else -> {
            val dispatchResult = components.syncLazy.value.state.first()
            dispatchResult.isPremium
        }
    }
}
