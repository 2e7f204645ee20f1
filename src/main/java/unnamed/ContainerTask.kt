package unnamed

import kotlin.coroutines.Continuation

/**
 * One of the components hub's background jobs, as the launch work starts them once on the hub's
 * scope (AppLaunchTask). Kind 5 starts the automatic sync: the worker (DependencyFactory case 11)
 * runs its rounds from the moment it is built, and nothing else builds it at start. Kind 6 runs the
 * update checker's daily check (DependencyFactory case 4), which nothing else calls. The
 * continuation is that of the compiled lambda and is not used.
 */
class ContainerTask(
    private val container: AppComponents,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            5.toByte() -> container.lastSyncLazy.value as SyncWorker
            // A failed check is logged like the launch steps' failures; the next launch checks again.
            else -> runCatching { (container.pathLazy.value as UpdateChecker).runPeriodicChecks() }
                .onFailure { Logger.logErrorWithCause("launch update check failed", it) }
        }
        return Unit
    }
}
