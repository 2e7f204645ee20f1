package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** A request for a full round now (the app came back to the screen, or a refresh was asked for). */
object RefreshEvent

/** A request for a full round, as ValueProducer kind 7 sends it. */
object RefreshSignal

/** A round the automatic sync ran: its outcome, and that the worker (not the person) started it. */
data class SyncResultEvent(@JvmField val round: SyncRecordSource, @JvmField val automatic: Boolean)

/** Where requests for a round reach the worker; emit and tryEmit never wait. */
class SyncEvents {
    private val sink = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val flow: SharedFlow<Any> = sink.asSharedFlow()

    fun tryEmit(event: Any): Boolean = sink.tryEmit(event)

    fun emit(event: Any): Boolean = sink.tryEmit(event)
}

/**
 * The automatic sync (DependencyFactory case 11): while the syncAutomatic setting is on, it runs a
 * full round when it starts, when asked through [events], and every period; and a push-only round
 * a little after each local write (a change of the pending sync_state rows). The timing is
 * [SyncState2]'s, with the server's tuning over it; a round runs only while [allowed] says so.
 */
class SyncWorker(
    @JvmField val session: SyncManager2,
    private val scope: CoroutineScope,
    private val pending: Flow<*>,
    private val automatic: Flow<Boolean>,
    private val allowed: () -> Any?,
) {
    @JvmField val events = SyncEvents()
    private val resultSink = MutableSharedFlow<SyncResultEvent>(extraBufferCapacity = 8)
    val results: MutableSharedFlow<SyncResultEvent> = resultSink
    private val timing = SyncState2()
    private val wake = Channel<kotlin.Unit>(Channel.CONFLATED)
    private var lastFullAt: Long? = null
    private var lastPushAt: Long? = null
    private var lastWriteSeen: Long? = null

    init {
        scope.launch {
            automatic.distinctUntilChanged().collectLatest { on ->
                if (on) schedule()
            }
        }
    }

    private fun now(): Long = System.currentTimeMillis()

    /** Keeps the earliest due round; a full round asked for wins over a push-only one due at the same time. */
    private fun request(at: Long, reason: String) {
        synchronized(timing) {
            timing.updateMinimum(at, reason)
        }
        wake.trySend(kotlin.Unit)
    }

    private suspend fun schedule() = coroutineScope {
        synchronized(timing) {
            timing.applyOverrides(session.tuningFlow.value)
            timing.minDeadline = null
        }
        request(now(), "activated")
        launch {
            session.tuningFlow.collect { config ->
                synchronized(timing) { timing.applyOverrides(config) }
                wake.trySend(kotlin.Unit)
            }
        }
        launch {
            pending.collect { summary ->
                val rows = summary as? SyncPendingSummary ?: return@collect
                // Only a newer local write asks for a push; records the server refused stay
                // pending without asking again.
                if (rows.count > 0 && rows.latest != lastWriteSeen) {
                    lastWriteSeen = rows.latest
                    val current = timing.current
                    val at = maxOf(now() + current.writeDelayMs, (lastPushAt ?: 0L) + current.writeGapMs)
                    request(at, "write")
                }
            }
        }
        launch {
            events.flow.collect {
                request(maxOf(now(), (lastFullAt ?: 0L) + timing.current.minGapMs), "refresh")
            }
        }
        while (true) {
            val (deadline, reason) = synchronized(timing) { timing.minDeadline to timing.reason }
            val wait = if (deadline == null) Long.MAX_VALUE else deadline - now()
            if (wait > 0) {
                withTimeoutOrNull(wait) { wake.receive() }
                continue
            }
            synchronized(timing) { timing.minDeadline = null }
            val pushOnly = reason == "write"
            if (allowed() == true) {
                runRound(reason, pushOnly)
            }
            val finished = now()
            if (pushOnly) lastPushAt = finished else lastFullAt = finished
            synchronized(timing) {
                timing.periodMillis = lastFullAt ?: finished
                timing.updateMinimum((lastFullAt ?: finished) + timing.current.periodMs, "periodic")
            }
        }
    }

    /** Runs one round through the sync service and tells [results] of it; a failure gives a round that did not run. */
    private suspend fun runRound(reason: String, pushOnly: Boolean) {
        val record = runCatching {
            session.runAndReport(reason, pushOnly)
        }.getOrElse {
            if (it is CancellationException) throw it
            SyncRound(pushOnly, reason, null, null, false)
        }
        resultSink.emit(SyncResultEvent(record, true))
    }

    companion object
}
