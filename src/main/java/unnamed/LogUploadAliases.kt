/*
 * The names that the debug log upload (BackgroundTaskCoroutine variant 4) gives its parts: the
 * settings keep the last upload time (UploadHistory), the states it sets are the screen's mutable
 * states, the sender is the sync session's sendLog (LogSource, an s11 as the upload task casts
 * it), and the upload task is BackupExportCoroutine kind 2, whose answer is an Outcome (the server's
 * reference, or the error).
 */
package unnamed

import java.io.File
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

typealias UploadHistory = SettingsKeys

typealias SettableState<T> = MutableState<T>

typealias LogSource = s11

typealias StatusMessage = ErrorMessage

typealias UploadResult = Outcome

/** When the debug log was last uploaded, null before the first upload. */
val SettingsKeys.lastUpload: Flow<Instant?>
    get() = debugLogLastUploadDateFlow.map { millis -> millis?.let { Instant.ofEpochMilli(it) } }

suspend fun SettingsKeys.setLastUpload(at: Instant) = setDebugLogLastUploadDate(at)

/** The reference the server gave the uploaded log (null when the upload failed). */
val Outcome.reference: String?
    get() = name

/** The device name part of an upload: letters and digits kept, anything else one '_'. */
fun String.sanitizeDeviceName(): String = LogUploader.sanitizeName(this)

/**
 * The log upload task, BackupExportCoroutine kind 2, as a block for withContext: reads the file (an
 * empty or unreadable one answers an Outcome carrying [description] as its error, and nothing is
 * sent) and uploads it through [logSource] under [deviceName].
 */
@Suppress("UNCHECKED_CAST")
fun LogUploadTask(
    description: String,
    deviceName: String,
    lastUpload: Instant?,
    logSource: LogSource,
    file: File,
    completion: o80?,
    kind: Byte,
): suspend CoroutineScope.() -> UploadResult =
    ProgramBlock(BackupExportCoroutine(description, deviceName, lastUpload, logSource, file, completion, kind))
        as suspend CoroutineScope.() -> UploadResult
