/*
 * Holds three suspend bodies in one class, and kind picks which one runs. Kind 1 runs a
 * ReviewPlanCoroutine block inside an IMMEDIATE SQLite transaction. Kind 5 fetches a link preview
 * and hands a PreviewState to a callback. Any other kind, built here as 6, runs a
 * ProgressTransaction in the same way as kind 1. f casts the incoming value, has r build a fresh
 * instance that carries the captured fields and the completion, then runs t on that copy. The
 * generic slots first through fifth and receiver mean different things per kind, so r, t and both
 * constructors must agree on what each slot holds.
 */
package unnamed

import android.content.Context
import app.ciji.R
import java.io.File
import java.io.Serializable
import java.time.Instant
import java.time.ZoneId

/**
 * BackupExportCoroutine's kinds that nothing in the first commit builds (1: the review plan
 * transaction, 5: the link preview fetch, 6: the progress transaction), moved here verbatim.
 * Several suspend lambdas sharing one class; [kind] selects the body that runs.
 */
class BackupExportCoroutineKinds : AbstractSuspendLambda, r11 {
    /**
     * False until t has launched its work; later calls to t only take in the resumed result.
     */
    var started = false
    /**
     * 1 means the review plan, 5 means the preview fetch, and every other value takes the progress
     * transaction branch.
     */
    val kind: Byte
    var first: Any? = null
    var second: Any? = null
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    var receiver: Any? = null


    override fun f(value: Any?, completion: Any?): Any? {
        val unit = y34.a
        // Kinds 1 and else need a Transactor as the value, while kind 5 takes a z90 that r does
        // not store.
        when (kind.toInt()) {
            1 -> {
                val transactor = value as Transactor
                return (r(completion as o80, transactor) as BackupExportCoroutineKinds).t(unit)
            }
            5 -> {
                val scope = value as z90
                return (r(completion as o80, scope) as BackupExportCoroutineKinds).t(unit)
            }
            else -> {
                val transactor = value as Transactor
                return (r(completion as o80, transactor) as BackupExportCoroutineKinds).t(unit)
            }
        }
    }

    /**
     * For kinds 1 and 6 the passed value, the transactor, is kept as the copy's receiver. Kind 5
     * ignores the value and reuses this instance's receiver, which holds the url.
     */
    override fun r(completion: o80, value: Any?): o80 {
        when (kind.toInt()) {
            1 -> {
                val task = BackupExportCoroutineKinds(
                    first as ContextRepository,
                    second as String,
                    third as Instant,
                    fourth as ZoneId,
                    fifth as CandidateHolder,
                    completion,
                    1.toByte()
                )
                task.receiver = value
                return task
            }
            // The kind-5 constructor takes onResult before loading and stores them in fifth and
            // fourth, so fifth is passed ahead of fourth here.
            5 -> return BackupExportCoroutineKinds(
                first as PreviewFetcher,
                receiver as String,
                second as String,
                third as PreviewState?,
                fifth as UnaryFunction,
                fourth as cz1,
                completion
            )
            else -> {
                val task = BackupExportCoroutineKinds(
                    first as ProgressRepository,
                    second as ProgressEntry,
                    third as Instant,
                    fourth as ProgressUpdate,
                    fifth as String,
                    completion,
                    6.toByte()
                )
                task.receiver = value
                return task
            }
        }
    }

    /**
     * On the first call t starts the work with this as the continuation. If that work suspends, t
     * is called again with the result once started is true.
     */
    override fun t(result: Any?): Any? {
        val unit: Any = y34.a
        val suspendedMarker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            1 -> {
                // r set the receiver to the transactor, and it is read before being cleared below.
                val transactor = this.receiver as Transactor?
                val started = this.started
                var outcome: Any? = unit
                if (started) {
                    if (started) {
                        g33.N(result)
                    } else {
                        oh.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g33.N(result)
                    val block = ReviewPlanCoroutine(
                        this.first as ContextRepository,
                        this.second as String,
                        third as Instant,
                        fourth as ZoneId,
                        fifth as CandidateHolder,
                        null
                    )
                    // The transactor reference is dropped before the transaction starts, since
                    // resumption never needs it again.
                    this.receiver = null
                    this.started = true
                    // If b suspends, its marker is returned upward, and the later resume goes
                    // through the started branch with outcome left as unit.
                    if (transactor!!.b(SQLiteTransactionType.IMMEDIATE, block, this) === suspendedMarker) {
                        outcome = suspendedMarker
                    }
                }
                return outcome
            }
            5 -> {
                // The url sits in receiver for kind 5 because the kind-5 constructor puts it
                // there.
                val url = this.receiver as String
                val started = this.started
                val fetched: Any?
                if (started) {
                    if (!started) {
                        oh.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g33.N(result)
                    fetched = result
                } else {
                    g33.N(result)
                    val fetcher = this.first as PreviewFetcher
                    this.started = true
                    // fetch may return a Preview at once or the suspension marker, and in the
                    // second case the Preview arrives later as result.
                    fetched = fetcher.fetch(url, this)
                    if (fetched === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val preview = fetched as Preview
                (fourth as cz1).setValue(false)
                // An empty caller title falls back to the fetched one. A title of "" with a
                // preview title of "Docs" gives "Docs", while "Mine" stays "Mine".
                var title = this.second as String
                if (title.length == 0) {
                    title = preview.title
                }
                var image: ByteArray? = null
                val fetchedImage = preview.image
                // A fetched image always wins. Without one, the previous image is reused only when
                // previous.url equals this url; otherwise image stays null.
                if (fetchedImage == null) {
                    // Keep the earlier image only when it belongs to the same url
                    val previous = third as PreviewState?
                    if (previous != null) {
                        val previousImage = previous.image
                        if (previousImage != null && previous.url == url) {
                            image = previousImage
                        }
                    }
                } else {
                    image = fetchedImage
                }
                (fifth as UnaryFunction).i(PreviewState(url, title, image))
                // The new state is reported through the callback rather than returned, so the body
                // itself yields unit.
                return unit
            }
            else -> {
                val transactor = this.receiver as Transactor?
                val started = this.started
                var outcome: Any? = unit
                if (started) {
                    if (started) {
                        g33.N(result)
                    } else {
                        oh.h("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    g33.N(result)
                    val block = ProgressTransaction(
                        this.first as ProgressRepository,
                        this.second as ProgressEntry,
                        third as Instant,
                        fourth as ProgressUpdate,
                        fifth as String,
                        null
                    )
                    this.receiver = null
                    this.started = true
                    if (transactor!!.b(SQLiteTransactionType.IMMEDIATE, block, this) === suspendedMarker) {
                        outcome = suspendedMarker
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Builds kind 5, with the url placed in receiver rather than in one of the generic slots.
     */
    constructor(
        fetcher: PreviewFetcher,
        url: String,
        title: String,
        previous: PreviewState?,
        onResult: UnaryFunction,
        loading: cz1,
        completion: o80?
    ) : super(2, completion) {
        kind = 5
        first = fetcher
        receiver = url
        second = title
        third = previous
        fifth = onResult
        fourth = loading
    }

    /**
     * Builds kinds 1 and 6, where third is always an Instant and the caller supplies the kind.
     */
    constructor(
        first: Any?,
        second: Any?,
        date: Instant,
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
