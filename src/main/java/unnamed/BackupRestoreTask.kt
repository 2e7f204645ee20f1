package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The work of a backup import that BackupImportWorker runs on the background dispatcher: reads the
 * chosen file, decodes it as a backup batch and hands it to the importer. A file that cannot be
 * read or is no backup gives a result with that error and nothing written. name is the file's
 * name for the log; kind is the worker's block kind (1, the import).
 */
class BackupRestoreTask(
    private val name: String,
    private val importer: WordImporter,
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { restore() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun restore(): ImportResult {
        val batch = try {
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                ?: throw IllegalStateException("cannot open $uri")
            ImportBatch.from(BackupCodec.decode(String(bytes, Charsets.UTF_8)))
        } catch (e: Exception) {
            AppLog.e("backup import of $name could not read the file: ${e.message}", e)
            return ImportResult(emptyMap(), emptyMap(), emptyMap(), listOf("Failed to read backup: ${e.message}"))
        }
        return importer.runImport(batch)
    }
}
