package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The signed-in account's natural-voice usage (voice, used, limit, resetAt) as the settings
 * screen shows it: [results] holds the last usage fetched for the current account, null while
 * there is none. [refresh] fetches it again (the components' fetch block, kind 5) and keeps it in
 * the settings (speechUsage, with the account it belongs to), so it shows at the next start before
 * a new fetch answers.
 */
class SearchRepository(
    private val settings: SettingsKeys,
    private val accountId: Provider,
    private val fetchUsage: suspend () -> Any?,
    @JvmField val scope: CoroutineScope,
) {
    private val state = MutableStateFlow<SpeechUsage?>(null)

    @JvmField
    val results: StateFlow<SpeechUsage?> = state.asStateFlow()

    /** Fetches the usage of the signed-in account; with no account the usage is cleared. */
    suspend fun refresh() {
        val account = accountId.invoke() as String?
        if (account == null) {
            state.value = null
            return
        }
        if (state.value == null) {
            state.value = decode(settings.speechUsageFlow.first(), account)
        }
        val usage = fetchUsage() as SpeechUsage
        state.value = usage
        settings.setSpeechUsage(listOf(account, usage.voice, usage.used, usage.limit, usage.resetAt).joinToString("\t"))
    }

    /** The stored usage when it belongs to the account, else null. */
    private fun decode(stored: String?, account: String): SpeechUsage? {
        val parts = stored?.split('\t') ?: return null
        if (parts.size != 5 || parts[0] != account) return null
        return SpeechUsage(parts[1], parts[2].toIntOrNull() ?: return null, parts[3].toIntOrNull() ?: return null,
            parts[4].toLongOrNull() ?: return null)
    }
}
