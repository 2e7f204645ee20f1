package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The update life cycle from the channel question to the point where a build is ready to install.
 */
class UpdateChecker(
    private val provider: UpdateProvider,
    private val repository: SessionStore,
    val limits: Clock,
) : SyncBanner {
    private val clock: () -> Long = { System.currentTimeMillis() }

    private val statusFlow = MutableStateFlow<UpdateResult>(Idle)
    val status: StateFlow<UpdateResult> = statusFlow.asStateFlow()

    /**
     * The build found to be newer than the dismissed one, until it is dismissed.
     */
    private val pendingFlow = MutableStateFlow<BuildInfo?>(null)
    val pending: StateFlow<BuildInfo?> = pendingFlow.asStateFlow()

    /**
     * Keeps locked checks and periodic checks from running at the same time.
     */
    private val mutex = Mutex()

    /**
     * One check, without the lock.
     */
    suspend fun checkForUpdate(): UpdateResult {
        val channel = limits.selectedChannel.first()
        // Status turns to Checking only once the channel has been read.
        statusFlow.value = Checking
        val result = try {
            val build = withContext(Dispatchers.IO) {
                provider.checkForUpdate(channel)
            }
            when {
                // Builds at or below 91, the number the log below reports as this build, count as
                // nothing newer.
                build.versionCode <= 91 -> NoUpdate
                else -> {
                    val downloaded = repository.findVerifiedFile(build)
                    when {
                        downloaded != null -> DownloadedUpdate(build, downloaded)
                        else -> AvailableState(build)
                    }
                }
            }
        } catch (e: ErrorCodeException) {
            AppLog.logError("[update] check of the ${channel.name} channel failed: ${e.errorCode} ${e.message}", null)
            Failed(e.errorCode)
        }
        // Failures were already logged as errors above.
        if (result !is Failed) {
            val found = (result as? AvailableState)?.info ?: (result as? DownloadedUpdate)?.info
            AppLog.logWithLevel(LogLevel.INFO, "[update] ${channel.name} channel: ${
                found?.let { "build ${it.versionCode}" } ?: "nothing newer"
            } (this is 91)")
        }
        statusFlow.value = result
        return result
    }

    /**
     * [checkForUpdate] under the mutex.
     */
    suspend fun checkUpdateLocked(): UpdateResult = mutex.withLock { checkForUpdate() }

    /**
     * Checks again when the last check is missing or not within the last 24 hours, and marks a
     * build newer than the dismissed one as pending.
     */
    suspend fun runPeriodicChecks() {
        mutex.withLock {
            // Old builds are removed on every call, even when the check below is skipped.
            withContext(Dispatchers.IO) { repository.deleteOldBuilds() }
            val lastCheck: Long? = limits.store.lastCheck.first()
            val now = clock()
            // Skips when the last check is under 86_400_000 ms (24 hours) old; a negative
            // difference, as after the clock moves back, checks again.
            if (lastCheck != null && now - lastCheck in 0 until 86_400_000L) return

            // Saved before the check, so a failed check also waits the full 24 hours.
            limits.store.saveLastCheck(now)
            val result = checkForUpdate()
            // Only a build not yet downloaded becomes pending, and only when newer than the
            // dismissed version code.
            if (result is AvailableState && result.info.versionCode > limits.store.dismissedBuild.first()) {
                pendingFlow.value = result.info
            }
        }
    }

    /**
     * Downloads and checks the build. Returns null on error; on cancellation the build is
     * available again.
     */
    suspend fun downloadBuild(build: BuildInfo): File? {
        statusFlow.value = Downloading(build, 0f)

        return try {
            val file = withContext(Dispatchers.IO) {
                repository.apkFileFor(build) { progress ->
                    statusFlow.value = Downloading(build, progress)
                }
            }
            AppLog.logWithLevel(LogLevel.INFO, "[update] downloaded build ${build.versionCode}, ${build.size} bytes, checked")
            statusFlow.value = DownloadedUpdate(build, file)
            file
        } catch (e: CancellationException) {
            // Cancelling is not a mistake. Clear the progress screen and be silent about it.
            statusFlow.value = AvailableState(build)
            // Rethrown so the caller's coroutine still sees the cancellation.
            throw e
        } catch (e: ErrorCodeException) {
            AppLog.logError("[update] download of build ${build.versionCode} failed: ${e.errorCode} ${e.message}", null)
            statusFlow.value = Failed(e.errorCode)
            // Null tells the caller it failed; the error code is in status.
            null
        }
    }

    /**
     * Remembers the build as dismissed and clears the pending one.
     */
    suspend fun discardBuild(build: BuildInfo) {
        limits.store.saveDismissedBuild(build.versionCode)
        pendingFlow.value = null
    }

    /**
     * Called after the install returns. Stores the channel when it asks for it and resets the status.
     */
    suspend fun finishInstall(channel: UpdateChannel) {
        // Only a persistent channel is stored; the status resets for any channel.
        if (channel.persistent) limits.store.setUpdateChannel(channel.name)

        statusFlow.value = Idle
    }
}
