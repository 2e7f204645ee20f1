/*
 * Runs four backup-related suspend bodies in one class, chosen by kind. Kind 4 builds a kind 3
 * task, hands it to vs.g0 and routes the CallResult it gets back into state holders by size or
 * error. Kind 3 builds a BackupSnapshot, encodes it and writes it under the cache directory. Kind
 * 2 reads a file and passes its bytes to JsonBackupWriter.uploadLogSafely, and kind 0 walks a
 * channel and hands each item to a ChannelItemCoroutine. f makes a fresh copy through r and runs
 * its t, which keeps its place across suspensions in started, receiver and the untyped slots first
 * to fifth, whose meaning depends on kind.
 */
package unnamed

import android.content.Context
import app.ciji.R
import java.io.File
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId

/**
 * Several suspend lambdas sharing one class; [kind] selects the body that runs.
 */
class BackupExportCoroutine : AbstractSuspendLambda, r11 {
    /**
     * Set just before the first suspending call in t, so a later call to t takes the resumed path
     * and reads result as the awaited value instead of starting over.
     */
    var started = false
    /**
     * Fixed by the constructor; f, r and t branch on it and throw IllegalArgumentException for any
     * value they have no branch for.
     */
    val kind: Byte
    /**
     * Kind 0 keeps its iterator here between suspensions and kind 3 keeps the export Instant;
     * kinds 2 and 4 fill it from the constructor.
     */
    var first: Any? = null
    var second: Any? = null
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    var receiver: Any? = null

    /**
     * Builds the kind 4 task: result goes in second and error in third, the slots t's kind 4
     * branch reads, and the Context sits in receiver rather than in a numbered slot.
     */
    constructor(
        exporter: BackupExporter,
        context: Context,
        exporting: cz1,
        largeResult: cz1,
        result: cz1,
        error: cz1,
        completion: o80?
    ) : super(2, completion) {
        kind = 4
        first = exporter
        receiver = context
        fourth = exporting
        fifth = largeResult
        second = result
        third = error
    }

    /**
     * Each branch first builds a new instance through r so the scope lands in the copy, then runs
     * that copy's t with the unit value; this instance's own fields are not written.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        val unit = y34.a
        when (kind.toInt()) {
            0 -> {
                val scope = value as z90
                return (r(completion as o80, scope) as BackupExportCoroutine).t(unit)
            }
            2 -> {
                val scope = value as z90
                return (r(completion as o80, scope) as BackupExportCoroutine).t(unit)
            }
            3 -> {
                val scope = value as z90
                return (r(completion as o80, scope) as BackupExportCoroutine).t(unit)
            }
            4 -> {
                val scope = value as z90
                return (r(completion as o80, scope) as BackupExportCoroutine).t(unit)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * Copies this instance's slots into a new one with the given completion. Kinds 0, 2 and 3
     * store value in the copy's receiver, while kind 4 ignores value and keeps the Context there.
     */
    override fun r(completion: o80, value: Any?): o80 {
        when (kind.toInt()) {
            0 -> {
                val task = BackupExportCoroutine(second as my, third as BackupOptions, fourth as cz1, fifth as cz1, completion)
                task.receiver = value
                return task
            }
            2 -> {
                val task = BackupExportCoroutine(
                    first as String,
                    second as String,
                    third as Instant?,
                    fourth as s11,
                    fifth as File,
                    completion,
                    2.toByte()
                )
                task.receiver = value
                return task
            }
            3 -> {
                val task = BackupExportCoroutine(third as BackupExporter, fourth as Instant, fifth as Context, completion)
                task.receiver = value
                return task
            }
            4 -> return BackupExportCoroutine(
                first as BackupExporter,
                receiver as Context,
                fourth as cz1,
                fifth as cz1,
                second as cz1,
                third as cz1,
                completion
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    override fun t(result: Any?): Any? {
        val unit: Any = y34.a
        val suspendedMarker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val channel = this.second as my
                val started = this.started
                val iterator: ov
                val scope: z90
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        oh.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = this.first as ov
                    scope = this.receiver as z90
                    g33.N(result)
                    hasNext = result
                } else {
                    g33.N(result)
                    scope = this.receiver as z90
                    iterator = channel.iterator()
                    this.receiver = scope
                    this.first = iterator
                    this.started = true
                    // If iterator.b suspends, first and receiver already hold the iterator and
                    // scope, so the resumed call continues with result as its answer.
                    hasNext = iterator.b(this)
                    if (hasNext === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                do {
                    // A false from iterator.b ends the loop and the lambda with the unit value.
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val element = iterator.c()
                    // Prefer a newer element that is already queued
                    val latest = wy.a(channel.i())
                    // When wy.a gives null the element just read is used; when it returns a value,
                    // that value is used in place of element.
                    val item = latest ?: element
                    // Passes a new kind 3 ChannelItemCoroutine, built with the item, the options
                    // and both states, to vs.J with the scope; this body has no suspension point
                    // there, so it goes on to read the next element.
                    vs.J(scope, null, ChannelItemCoroutine(item, third as BackupOptions, fourth as cz1, fifth as cz1, null, 3.toByte()), 3)
                    this.receiver = scope
                    this.first = iterator
                    this.started = true
                    hasNext = iterator.b(this)
                } while (hasNext !== suspendedMarker)
                return suspendedMarker
            }
            2 -> {
                val started = this.started
                val decoded: Any?
                if (started) {
                    if (!started) {
                        oh.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g33.N(result)
                    decoded = result
                } else {
                    g33.N(result)
                    val file = fifth as File
                    // Any exception from FileBytes.n0 is caught and turned into FailedResult,
                    // which the next line maps to null.
                    val read: Any = try {
                        FileBytes.n0(file)
                    } catch (e: Throwable) {
                        FailedResult(e)
                    }
                    val bytes = (if (read is FailedResult) null else read) as ByteArray?
                    if (bytes == null || bytes.size == 0) {
                        // A missing or empty file never reaches the uploader: a zero-length file,
                        // for example, gives Outcome(null, first) at once.
                        return Outcome(null, this.first as String)
                    }
                    val name = this.second as String
                    val date = third as Instant?
                    val callback = fourth as s11
                    // receiver is cleared and started set before the suspending upload call, so a
                    // resumed t goes straight to returning the Outcome.
                    this.receiver = null
                    this.started = true
                    decoded = JsonBackupWriter.uploadLogSafely(bytes, name, date, callback, this)
                    if (decoded === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                return decoded as Outcome
            }
            3 -> {
                val started = this.started
                // Any failure, whether while building or while encoding and writing, is wrapped in
                // FailedResult and returned through CallResult instead of being thrown.
                val outcome: Any = kotlin.run {
                    val context: Context
                    val date: Instant
                    val built: Any?
                    if (started) {
                        if (!started) {
                            oh.h("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        context = this.second as Context
                        date = this.first as Instant
                        // Anything thrown while taking the resumed result is caught and ends the
                        // lambda with FailedResult, just as a throw from buildBackup does on the
                        // first pass.
                        built = try {
                            g33.N(result)
                            result
                        } catch (e: Throwable) {
                            return@run FailedResult(e)
                        }
                    } else {
                        g33.N(result)
                        val exporter = third as BackupExporter
                        date = fourth as Instant
                        context = fifth as Context
                        built = try {
                            this.receiver = null
                            // date and context are saved in first and second before buildBackup,
                            // so the resumed path can still name and place the file.
                            this.first = date
                            this.second = context
                            this.started = true
                            val snapshot = exporter.buildBackup(date, this)
                            if (snapshot === suspendedMarker) {
                                return suspendedMarker
                            }
                            snapshot
                        } catch (e: Throwable) {
                            return@run FailedResult(e)
                        }
                    }
                    try {
                        val snapshot = built as BackupSnapshot
                        val data = snapshot.data
                        val bytes = BackupCodec.encode(data).toByteArray()
                        val zone = ZoneId.systemDefault()
                        // The name comes from BackupExporter.fileNameFormatter in the device's
                        // default zone, so the same instant can give different names under
                        // different zone settings.
                        val name = BackupExporter.fileNameFormatter.withZone(zone).format(date)
                        val cacheDir = context.cacheDir
                        // Files go to a wc-backup folder inside cacheDir; mkdirs is called only
                        // when the folder is absent.
                        val folder = File(cacheDir, "wc-backup")
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }
                        val file = File(folder, name)
                        FileBytes.q0(file, bytes)
                        val length = bytes.size
                        val words = data.words.size
                        val contexts = data.contexts.size
                        val reviewDays = data.reviewDays
                        // Null reviewDays and topics count as 0 in the log line, e.g. a 1200-byte
                        // backup with 30 words, 5 contexts and null review days logs 0 review
                        // days.
                        val reviewDayCount = if (reviewDays != null) reviewDays.size else 0
                        val topics = data.topics
                        val message = "backup export finished: " + length + " bytes, " + words + " words, " + contexts +
                            " contexts, " + reviewDayCount + " review days, " + (if (topics != null) topics.size else 0) +
                            " topics"
                        AppLog.log(LogLevel.INFO, message)
                        // The last value of the try block is the outcome: a BackupFile with the
                        // bytes, the name and the written file.
                        BackupFile(bytes, name, file)
                    } catch (e: Throwable) {
                        FailedResult(e)
                    }
                }
                // Success and failure both come back wrapped in CallResult; kind 4 unwraps it
                // through its e field.
                return CallResult(outcome)
            }
            4 -> {
                val started = this.started
                val exported: Any?
                if (started) {
                    if (!started) {
                        oh.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g33.N(result)
                    exported = result
                } else {
                    g33.N(result)
                    val now = Instant.now()
                    // The kind-3 task gets the current instant, so the file name reflects when the
                    // export started. It runs through vs.g0 with IoDispatcher.g.
                    val task = BackupExportCoroutine(this.first as BackupExporter, now, this.receiver as Context, null)
                    // started is set before vs.g0 is called, so if that call suspends, the resumed
                    // t skips straight to handling its result.
                    this.started = true
                    exported = vs.g0(IoDispatcher.g, task, this)
                    if (exported === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val outcome = (exported as CallResult).e
                (fourth as cz1).setValue(false)
                val largeResult = fifth as cz1
                val resultState = this.second as cz1
                // Only a success is routed; a FailedResult leaves both result states unchanged and
                // is handled below.
                if (outcome !is FailedResult) {
                    val backup = outcome as BackupFile
                    // Backups above 50 MiB go to their own state
                    if (backup.bytes.size > 52428800L) {
                        // The test is strictly greater: a backup of exactly 52428800 bytes goes to
                        // resultState, while 52428801 bytes goes to largeResult.
                        largeResult.setValue(backup)
                    } else {
                        resultState.setValue(backup)
                    }
                }
                val errorState = third as cz1
                // When CallResult.a returns a throwable, it is logged and put into the error state
                // as an ErrorMessage with its localized message and the export-failed title.
                val error = CallResult.a(outcome)
                if (error != null) {
                    AppLog.error("backup export failed", error)
                    errorState.setValue(ErrorMessage(error.localizedMessage, R.string.backup_export_failed_title))
                }
                return unit
            }
            // Kinds 1, 5 and 6, which nothing builds, stand in BackupExportCoroutineKinds.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    /**
     * Kind 3 task: exporter, date and context go in third, fourth and fifth, which t reads only on
     * its first pass.
     */
    constructor(exporter: BackupExporter, date: Instant, context: Context, completion: o80?) : super(2, completion) {
        kind = 3
        third = exporter
        fourth = date
        fifth = context
    }

    /**
     * Kind 0 task: the channel goes in second, the options in third and the two states in fourth
     * and fifth, while the scope arrives later through r.
     */
    constructor(channel: my, options: BackupOptions, firstState: cz1, secondState: cz1, completion: o80?) : super(2, completion) {
        kind = 0
        second = channel
        third = options
        fourth = firstState
        fifth = secondState
    }

    /**
     * Shared constructor for kinds 1, 2 and 6, with the kind given explicitly. The third slot is
     * an Instant (kind 2's may be null: no upload yet).
     */
    constructor(
        first: Any?,
        second: Any?,
        date: Instant?,
        fourth: Any?,
        fifth: Serializable,
        completion: o80?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        third = date
        this.fourth = fourth
        this.fifth = fifth
    }
}
