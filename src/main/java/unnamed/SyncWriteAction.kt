package unnamed

import kotlin.coroutines.Continuation

/**
 * The upload that StorageWriteCoroutine.kt's writers run through the sync service's
 * withAuthRetry: the bearer it is handed goes with the file to POST /v1/uploads
 * ([WordApiClient.uploadFile]); answers the name the server keeps it under. Kind 9 carries
 * (name, mime type, text), sent as UTF-8; kind 10 carries (bytes, name, mime type). The
 * continuation is that of the compiled lambda and is not used.
 */
class SyncWriteAction(
    private val store: SyncManager2,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : suspend (String) -> Any? {
    override suspend fun invoke(token: String): Any? = when (kind) {
        9.toByte() -> store.authApi.uploadFile(token, first as String, second as String, (third as String).toByteArray(Charsets.UTF_8))
        else -> store.authApi.uploadFile(token, second as String, third as String, first as ByteArray)
    }
}
