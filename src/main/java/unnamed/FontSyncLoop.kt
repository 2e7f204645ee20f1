package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

// The change listener's two coroutines: variant 0 waits on its channel, any other variant
// listens for changes until that stops and then clears the client's resync flag.
class FontSyncLoop(
    private val owner: ChangeListener,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Variant 0 only sends on the channel; every other variant runs the sync loop and then clears
     * the flag.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> owner.channel.send()
            else -> try {
                owner.runSyncLoop()
                val client: SyncClient = owner.client
                // The resync flag is cleared under the client's resyncLock, after either a normal
                // end of the loop or a logged failure.
                synchronized(client.resyncLock) {
                    client.needsResync = false
                }
            } catch (cliError: CancellationException) {
                throw cliError
            } catch (error: Exception) {
                AppLog.logError("[sync] listening for changes stopped: " + error.javaClass.kotlin.simpleName, error)
                val client: SyncClient = owner.client
                synchronized(client.resyncLock) {
                    client.needsResync = false
                }
            }
        }
    }
}
