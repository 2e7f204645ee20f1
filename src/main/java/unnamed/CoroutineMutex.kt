package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A coroutine lock under its short name: kotlinx's Mutex, with e = is locked, a = unlock and
 * b = lock (suspending until it is free). DensityDelegate's press signal and OwnerContinuation3
 * hold one.
 */
class CoroutineMutex : Mutex by Mutex() {
    fun e(): Boolean = isLocked

    fun a(owner: Any?) = unlock(owner)

    suspend fun b() = lock(null)
}
