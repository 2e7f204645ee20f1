/*
 * Wraps one sync operation as a suspend function taking a coroutine scope; the variant byte picks
 * which SyncManager2 call runs, and the scope itself is unused.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SyncJob(
    private val variant: Byte,
    private val owner: SyncManager2
) : suspend (CoroutineScope) -> kotlin.Unit {
    /** As ActionTask2 launches it: the service, no continuation yet, and the variant. */
    constructor(owner: SyncManager2, completion: Continuation<*>?, variant: Byte) : this(variant, owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant.toInt()) {
            0 -> owner.signOut()
            1 -> owner.refreshStatus()
            2 -> owner.pushPendingData()
            3 -> owner.flushPendingRequest()
            else -> {
                AppLog.logWithLevel(LogLevel.INFO, "[sync] diagnostics screen opened")
                owner.refreshStatus()
            }
        }
    }
}
