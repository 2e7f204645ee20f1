package unnamed

import java.io.File
import kotlin.coroutines.Continuation

/**
 * The recogniser's call to the server (DbOperationLambda kind 1, which the hub's recogniser holds
 * beside its signed-in and premium checks), run with the session's bearer: the photo at [path] is
 * sent to the text recognition ([WordApiClient.recognize]) and its blocks come back. The
 * continuation is that of the compiled lambda and is not used.
 */
class ShareWork(
    private val store: SyncManager2,
    private val path: String?,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? =
        store.authApi.recognize(token, File(path!!).readBytes(), "image/jpeg", null)
}
