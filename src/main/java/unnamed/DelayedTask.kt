package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

// Each key selects one suspend block; the block's last value is returned
private suspend fun delayedTask(components: AppComponents, key: Byte): Any? {
    return when (key) {
        0.toByte() -> components.preferences.setDefinitionLanguageLegacyChecked(true)
        // Unlisted keys fall through to the same premium check below.
        1.toByte(), 3.toByte() -> {
            val state = (components.syncLazy.value as RepositoryHolder).collector.first() as PremiumStatus?
            state != null && state.active
        }
        2.toByte() -> components.preferences.setDefinitionLanguageLegacyChecked(true)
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
            val storeObj = components.getStatsStore()
            // The natural-voice usage (voice, used, limit, resetAt), fetched with the session's
            // token.
            val result = storeObj.withAuthRetry { token -> storeObj.authApi.fetchSpeechUsage(token) }
            result
        }
        6.toByte() -> components.preferences.dispatcher.first()
        else -> {
            val dispatchResult = (components.syncLazy.value as RepositoryHolder).collector.first() as PremiumStatus?
            dispatchResult != null && dispatchResult.active
        }
    }
}

/**
 * One suspend block of the components hub, picked by key (see [delayedTask]), as the hub hands it
 * to the services it builds: a `suspend () -> Any?` that they call when they need it. The
 * continuation is that of the compiled lambda and is not used.
 */
class DelayedTask(
    private val components: AppComponents,
    completion: Continuation<*>?,
    private val key: Byte
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = delayedTask(components, key)
}
