package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The debug log upload ([LogUploader.uploadLogSafely]) for a caller that holds its own
 * continuation (BackupExportCoroutine kind 2): the Outcome, or COROUTINE_SUSPENDED.
 */
object JsonBackupWriter {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun uploadLogSafely(bytes: ByteArray, name: String, lastUploadAt: Instant?, upload: s11, continuation: Continuation<Any?>): Any? =
        suspend { LogUploader.uploadLogSafely(bytes, name, lastUploadAt, upload as suspend (ByteArray, String) -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
