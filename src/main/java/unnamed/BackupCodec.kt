package unnamed

import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The backup file format: a WCDataBatch (WcDataBatchSerializer) as JSON text.
 */
object BackupCodec {
    /** The JSON text of a batch. */
    @JvmStatic
    fun encode(batch: Any?): String = JsonCodec.Default.encodeToString(WcDataBatchSerializer.INSTANCE, batch)

    /** The batch that a backup file's text holds; a file without the required lists is refused. */
    @JvmStatic
    fun decode(text: String): WcDataBatch = JsonCodec.Default.decodeFromString(WcDataBatchSerializer.INSTANCE, text) as WcDataBatch
}

/** The exporter's result as BackupExportCoroutine names it. */
typealias BackupSnapshot = ExportResult

/**
 * collectBackup for a caller that holds its own continuation (BackupExportCoroutine kind 3): the
 * snapshot, or COROUTINE_SUSPENDED when the reads suspend.
 */
fun BackupExporter.buildBackup(exportedAtUtc: Instant, continuation: Continuation<Any?>): Any? =
    suspend { collectBackup(exportedAtUtc) }.startCoroutineUninterceptedOrReturn(continuation)

/** The backup file name pattern under the name BackupExportCoroutine reads. */
val BackupExporter.Companion.fileNameFormatter: DateTimeFormatter
    get() = fileNameFormat
