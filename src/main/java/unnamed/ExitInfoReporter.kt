/*
 * Turns the platform's record of past process exits (available from API 30) into persisted crash
 * reports and debug log lines. recordExitInfo keeps crashes, native crashes, ANRs and
 * initialization failures newer than both a stored watermark and the last package update. It skips
 * crashes that match an in-process handled id, extracts main-thread frames from ANR traces via
 * readTraceText, and writes each exit as an attribute map to the session store.
 * reportPreviousCrash reads the same history on its own, with a separate watermark, and writes one
 * formatted log line per unseen exit. Each function advances its own stored timestamp after
 * processing.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first

object ExitInfoReporter {
    /**
     * Formats epoch instants as UTC text ending in a literal Z; the zone is attached because an
     * Instant has no date fields of its own to format.
     */
    @JvmField
    val timestampFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)

    /**
     * Reads at most maxBytes from the stream and closes it, then returns the text cut to limit
     * lines and budget characters. It returns null when the stream is null, unreadable or empty,
     * when the content looks binary, or when the text trims to nothing.
     */
    @JvmStatic
    fun readTraceText(input: InputStream?, maxBytes: Int, limit: Int, budget: Int): String? {
        if (input == null) return null
        // Any read or close failure becomes null rather than an exception.
        val raw = runCatching {
            input.use { stream ->
                val buffer = ByteArrayOutputStream()
                val chunk = ByteArray(2048)
                var collected = 0
                // Reads in 2048-byte chunks, never asking for more than remains of maxBytes; e.g.
                // maxBytes 5000 gives requests of 2048, 2048 and 904.
                while (collected < maxBytes) {
                    val request = minOf(chunk.size, maxBytes - collected)
                    val read = stream.read(chunk, 0, request)
                    // A return of 0 or -1 ends reading early, so short streams just yield fewer
                    // bytes.
                    if (read <= 0) break
                    buffer.write(chunk, 0, read)
                    collected += read
                }
                buffer.toByteArray()
            }
        }.getOrNull()
        if (raw == null || raw.isEmpty()) return null
        // A NUL byte anywhere marks the content as binary, so no text is returned.
        if (raw.any { it == 0.toByte() }) return null
        // Cut off a trailing UTF-8 sequence that the byte limit left incomplete.
        var safeLength = raw.size
        var skipped = 0
        // Walks back over at most four trailing continuation bytes to the lead byte, and keeps
        // everything only if that lead's sequence fits. E.g. an ending of E2 82 steps over 82,
        // finds the three-byte lead E2 with only two bytes present, and sets safeLength to size
        // minus 2.
        while (safeLength > 0 && skipped < 4) {
            val signed = raw[safeLength - 1].toInt() and 0xFF
            // An ASCII byte keeps the full length, whether it is the last byte or is reached after
            // stray continuation bytes.
            if (signed < 0x80) {
                safeLength = raw.size
                break
            }
            if (signed and 0xC0 != 0xC0) {
                safeLength--
                skipped++
                continue
            }
            val expected = when {
                signed and 0xE0 == 0xC0 -> 2
                signed and 0xF0 == 0xE0 -> 3
                signed and 0xF8 == 0xF0 -> 4
                else -> 0
            }
            // Counts the bytes from the lead to the end: a complete sequence keeps the full
            // length, while a short one or an invalid lead (expected 0) cuts just before the lead.
            safeLength = if (expected != 0 && raw.size - (safeLength - 1) >= expected) raw.size else safeLength - 1
            break
        }
        if (safeLength <= 0) return null
        val decoded = String(raw, 0, safeLength, Charsets.UTF_8)
        // Any replacement character left by decoding, or any control character other than newline,
        // carriage return or tab, rejects the whole text.
        for (c in decoded) {
            if (c == '\uFFFD' || (c.code < 0x20 && c != '\n' && c != '\r' && c != '\t')) return null
        }
        // The line limit applies first and the character budget second, so the budget can split
        // the last kept line; trailing whitespace is dropped afterwards.
        return decoded
            .lineSequence()
            .take(limit)
            .joinToString("\n")
            .take(budget)
            .trimEnd()
            .takeIf { it.isNotEmpty() }
    }

    suspend fun recordExitInfo(
        context: Context,
        settings: SettingsKeys,
        sessionStore: SessionStore,
        appVersionCode: Int,
        appVersionName: String,
    ) {
        // ApplicationExitInfo exists only from API 30 (R), so older devices record nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val reported = settings.crashReportedExitTimestampFlow.first() ?: 0L
        // If the package info lookup fails, the update time falls back to 0 and only the reported
        // watermark limits the records.
        val lastUpdate = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        }.getOrDefault(0L)
        val manager = context.getSystemService(ActivityManager::class.java)

        val records: List<ExitRecord> = if (manager == null) {
            emptyList()
        } else {
            // A failure reading the history is treated as no exits.
            runCatching { ExitHistory.historicalExits(manager, context.packageName) }
                .getOrDefault(emptyList())
                .filter {
                    // Only these four reasons are kept; other exit reasons produce no report.
                    it.reason == ApplicationExitInfo.REASON_CRASH ||
                        it.reason == ApplicationExitInfo.REASON_CRASH_NATIVE ||
                        it.reason == ApplicationExitInfo.REASON_ANR ||
                        it.reason == ApplicationExitInfo.REASON_INITIALIZATION_FAILURE
                }
                .map { info ->
                    val trace = if (info.reason == ApplicationExitInfo.REASON_ANR) {
                        // Only ANR exits get a trace read, capped at 131072 bytes and 4000 lines;
                        // a failure leaves the trace null.
                        runCatching {
                            readTraceText(
                                input = info.getTraceInputStream(),
                                maxBytes = 131072,
                                limit = 4000,
                                budget = 131072,
                            )
                        }.getOrNull()
                    } else null
                    ExitRecord(info.reason, info.status, info.timestamp, trace)
                }
        }

        // Exits at or before the later of the last reported exit and the last app update are
        // ignored; e.g. reported 1000 and lastUpdate 5000 keep only exits after 5000.
        val ceiling = maxOf(reported, lastUpdate)
        val build = appVersionCode.toString()
        val commit = appVersionName

        // Starts at the ceiling, so when there are no newer records but the update is newer than
        // the watermark, the update time is still saved at the end.
        var lastRecorded = ceiling
        for (item in records
            .filter { it.timestamp > ceiling }
            .sortedBy { it.timestamp }) {
            // The watermark advances before the skip check, so an exit skipped as already handled
            // still counts as processed.
            lastRecorded = item.timestamp
            val reason = item.reason
            if (reason == ApplicationExitInfo.REASON_CRASH) {
                // Crashes already reported by the in-process handler are skipped.
                val template = sessionStore.loadHandledIds()
                // Any handled id within 15,000 of this exit's timestamp counts as the same crash;
                // the ids are reloaded for every crash record.
                if (template.isNotEmpty() && template.any { Math.abs(it.toLong() - lastRecorded) <= 15_000L }) continue
            }
            val detail = item.status
            val stackTrace = item.trace
            val labels = when (reason) {
                ApplicationExitInfo.REASON_ANR -> "anr" to "ANR"
                ApplicationExitInfo.REASON_CRASH -> "exception" to "unknown"
                // Native crashes name the listed signal numbers from the status; any other status
                // is kept as its number, e.g. status 9 gives "signal 9".
                ApplicationExitInfo.REASON_CRASH_NATIVE -> "signal" to when (detail) {
                    11 -> "SIGSEGV"
                    6 -> "SIGABRT"
                    7 -> "SIGBUS"
                    8 -> "SIGFPE"
                    4 -> "SIGILL"
                    5 -> "SIGTRAP"
                    31 -> "SIGSYS"
                    else -> "signal $detail"
                }
                ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "exit" to "INITIALIZATION_FAILURE"
                else -> continue
            }
            val kind = labels.first
            val name = labels.second
            // For ANRs with a trace, collects frames only from the block that follows the trimmed
            // line starting with a quoted "main".
            val lines = if (reason == ApplicationExitInfo.REASON_ANR && stackTrace != null) {
                buildList {
                    var foundMainThread = false
                    for (rawLine in stackTrace.lineSequence()) {
                        val line = rawLine.trim()
                        if (!foundMainThread) {
                            // Lines before the main thread header, and the header itself, are
                            // skipped.
                            if (line.startsWith("\"main\"")) foundMainThread = true
                            continue
                        }
                        // A blank line or the next quoted thread header ends the main thread's
                        // block.
                        if (line.isEmpty() || line.startsWith("\"")) break
                        // Java frames ("at ") and native frames ("native: ") lose their prefix;
                        // other lines inside the block are ignored.
                        val text = when {
                            line.startsWith("at ") -> line.removePrefix("at ")
                            line.startsWith("native: ") -> line.removePrefix("native: ")
                            else -> continue
                        }.take(300)
                        add(text)
                        // At most 300 frames are kept, each cut to 300 characters.
                        if (size >= 300) break
                    }
                }
            } else emptyList()
            val stack = lines.map { textValue(it) }
            // One report per exit carries its timestamp, labels, build code, version name, source
            // tag and the stack, which stays empty unless ANR frames were found.
            val change = AttrsBuilder().apply {
                putLong("at", lastRecorded)
                putString("kind", kind)
                putString("name", name)
                putString("thread", if (reason == ApplicationExitInfo.REASON_ANR) "main" else null)
                putString("build", build)
                putString("commit", commit)
                putString("source", "exitInfo")
                putValue(ArrayValue(stack), "stack")
            }.build()
            // Reports are written oldest first, each with its exit timestamp.
            sessionStore.writeCrashReport(change, lastRecorded)
        }
        // The watermark is stored once after the loop, and only when it moved forward.
        if (lastRecorded > reported) settings.setCrashReportedExitTimestamp(lastRecorded)
    }

    /**
     * Logs each exit newer than its own debug watermark for the same four reasons; unlike
     * recordExitInfo, it applies no update-time floor and no handled-crash skip.
     */
    suspend fun reportPreviousCrash(context: Context, settings: SettingsKeys) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val previous = settings.debugLastLoggedExitTimestampFlow.first() ?: 0L
        // With no ActivityManager, the watermark is left unchanged.
        val manager = context.getSystemService(ActivityManager::class.java) ?: return

        val snapshots = runCatching { ExitHistory.historicalExits(manager, context.packageName) }
            .getOrDefault(emptyList())
            .mapNotNull { info ->
                val reasonName = when (info.reason) {
                    ApplicationExitInfo.REASON_CRASH -> "CRASH"
                    ApplicationExitInfo.REASON_CRASH_NATIVE -> "CRASH_NATIVE"
                    ApplicationExitInfo.REASON_ANR -> "ANR"
                    ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "INIT_FAILURE"
                    else -> null
                } ?: return@mapNotNull null
                // A trace excerpt is attempted for every kept reason, capped at 8192 bytes, 60
                // lines and 4096 characters; a null stream simply yields null.
                val traceExcerpt = runCatching {
                    readTraceText(info.getTraceInputStream(), 8192, 60, 4096)
                }.getOrNull()
                PreviousExitRecord(
                    timestamp = info.timestamp,
                    reason = info.reason,
                    reasonName = reasonName,
                    status = info.status,
                    importance = info.importance,
                    description = info.description,
                    traceExcerpt = traceExcerpt,
                )
            }

        val unseen = snapshots.filter { it.timestamp > previous }
            .sortedBy { it.timestamp }
        // Returning here leaves the stored watermark as it was.
        if (unseen.isEmpty()) return

        for (crash in unseen) {
            WindowBoundsProvider.logError(
                buildString {
                    append("[crash] previous exit ")
                    append("time=").append(timestampFormat.format(Instant.ofEpochMilli(crash.timestamp)))
                    append(" reason=").append(crash.reasonName).append("(").append(crash.reason).append(")")
                    append(" status=").append(crash.status)
                    append(" importance=").append(crash.importance)
                    // Line breaks in the description become spaces so it stays on the log line;
                    // null or blank descriptions print "none".
                    append(" desc=").append(
                        crash.description
                            ?.replace('\n', ' ')
                            ?.replace('\r', ' ')
                            ?.trim()
                            ?.ifEmpty { null }
                            ?: "none"
                    )
                    // A non-blank trace excerpt follows on its own line.
                    if (!crash.traceExcerpt.isNullOrBlank()) {
                        appendLine().append(crash.traceExcerpt)
                    }
                },
                null,
            )
        }

        // The list is sorted ascending, so the last entry holds the newest timestamp, which
        // becomes the new watermark.
        settings.setDebugLastLoggedExitTimestamp(unseen.last().timestamp)
    }
}
