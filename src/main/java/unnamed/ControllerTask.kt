package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/**
 * The update controller's work in its scope. Kind 25 checks again, as the banner's tap does for a
 * state with nothing to offer or install (a failed check or download). Kind 26 ends an install
 * that the system installer was given (UpdateController.install) with the selected channel. The
 * continuation is that of the compiled lambda and is not used.
 */
class ControllerTask(
    private val controller: UpdateController,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val updater = controller.updater
        when (kind) {
            25.toByte() -> updater.checkUpdateLocked()
            else -> updater.finishInstall(updater.limits.selectedChannel.first())
        }
        return Unit
    }
}
