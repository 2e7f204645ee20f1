/*
 * Uploads a log byte array through a caller-supplied provider and logs start, success and failure.
 * Logs over MAX_LOG_UPLOAD_BYTES keep only their tail, behind a truncation notice. uploadLogSafely
 * wraps uploadLog's name into an Outcome, turning ordinary exceptions into an error message while
 * letting cancellation propagate. sanitizeName is a standalone helper.
 */
package unnamed

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException

object LogUploader {

    /** Replaces every character outside [A-Za-z0-9] with '_', collapses runs of '_' and trims them from both ends. */
    @JvmStatic
    fun sanitizeName(text: String): String {
        // For example "a--b c!" maps to "a__b_c_", collapses to "a_b_c_" and trims to "a_b_c".
        return text.map { c ->
            when {
                c in 'a'..'z' -> c
                c in 'A'..'Z' -> c
                c in '0'..'9' -> c
                else -> '_'
            }
        }.joinToString("").replace(Regex("_+"), "_").trim('_')
    }

    suspend fun uploadLogSafely(
        dataBlob: ByteArray,
        name: String,
        lastUploadAt: Instant?,
        provider: suspend (ByteArray, String) -> Any?,
    ): Outcome = try {
        Outcome(uploadLog(dataBlob, name, lastUploadAt, provider), null)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not reported as an upload failure.
        throw e
    } catch (e: Exception) {
        // Exceptions without a message are described by their class's simple name.
        Outcome(null, e.message ?: e::class.java.simpleName)
    }

    suspend fun uploadLog(
        dataBlob: ByteArray,
        name: String,
        lastUploadAt: Instant?,
        provider: suspend (ByteArray, String) -> Any?,
    ): String {
        val source = if (dataBlob.size <= MAX_LOG_UPLOAD_BYTES) {
            dataBlob
        } else {
            // For a 10,000,000-byte log the notice says the first 500,000 of 10,000,000 bytes were
            // not sent, and the last 9,500,000 bytes follow it, so the payload exceeds the cap by
            // the notice length.
            val notice =
                "--- log truncated: first ${dataBlob.size - MAX_LOG_UPLOAD_BYTES} " +
                        "of ${dataBlob.size} bytes not sent ---\n"
            val tail = dataBlob.copyOfRange(dataBlob.size - MAX_LOG_UPLOAD_BYTES, dataBlob.size)
            notice.toByteArray(Charsets.UTF_8) + tail
        }
        // Seconds are kept and fractions dropped, printed in ISO-8601, or "none" when there was no
        // previous upload.
        val ts = lastUploadAt?.truncatedTo(ChronoUnit.SECONDS)?.toString() ?: "none"
        logWithLevel(LogLevel.INFO, "[log] upload start device=$name bytes=${source.size} lastUpload=$ts")
        return try {
            // A null or non-String provider result fails this cast and takes the failure path
            // below.
            val result = provider(source, name) as String
            logWithLevel(LogLevel.INFO, "[log] upload done name=$result")
            result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("[log] upload failed error=" + (e.message ?: e::class.java.simpleName), null)
            throw e
        }
    }

    /** Maximum number of log bytes sent in one upload; older bytes at the start are dropped. */
    private const val MAX_LOG_UPLOAD_BYTES = 9_500_000
}
