/*
 * Long-polls the server for change notices and starts local syncs, in a loop that never ends on
 * its own. Each pass waits until the locally synced version has moved past the last announced one,
 * keeps calls two seconds apart, and then calls listenForChanges. A notice with changes stores its
 * version, asks dataStore to sync and waits for a wakeup. Failures are counted in state kept on
 * client under client.lock: a warning at three, escalation from four, and backoff between calls. A
 * 404 ends the loop for good, and the next successful notice clears the counters.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class ChangeListener(
    val client: SyncManager2,
    val clock: Any?,
    val config: SyncConfig,
    val timeSource: () -> Long,
    val dataStore: PushBridge
) {
    var listenJob: mb3? = null

    @Volatile
    var stopped = false

    /**
     * Because the channel is conflated, sends made while the loop is busy collapse into one
     * pending wakeup, and send never suspends.
     */
    val wakeups = Channel<Unit>(Channel.CONFLATED)

    /** The wakeups as FontSyncLoop sends one. */
    val channel = Wakeups()

    inner class Wakeups {
        suspend fun send() = wakeups.send(Unit)
    }

    /** The listening loop as FontSyncLoop runs it. */
    suspend fun runSyncLoop() = run()

    suspend fun run() {
        // This counts failed calls in a row and picks the backoff step; it is reset after each
        // successful notice.
        var attempt = 0
        var lastCallAt: Long? = null
        var since: Long? = null

        while (true) {
            // Wait until the local data has moved past the version the server announced.
            while (since != null) {
                val synced = client.syncedVersion()
                // A null synced version also ends the wait. Example: with since=40, synced 40
                // keeps waiting and synced 41 proceeds.
                if (synced == null || synced > since) {
                    break
                }
                wakeups.receive()
            }

            // Keep calls at least two seconds apart.
            val previous = lastCallAt
            if (previous != null) {
                // Example: previous=10,000 and now=11,500 gives a wait of 500 ms.
                val wait = 2000L - (timeSource() - previous)
                if (wait > 0L) {
                    delay(wait)
                }
            }

            // The time is taken before the call, so the two-second gap is measured from call start
            // to call start.
            val callAt = timeSource()
            val notice = try {
                client.listenForChanges()
            } catch (e: ApiError) {
                if (e.status == 404) {
                    AppLog.logWithLevel(
                        LogLevel.INFO,
                        "[sync] the server does not tell of changes; not asking again"
                    )
                    stopped = true
                    synchronized(client.lock) { client.retryScheduled = true }
                    client.events.record("listen") { mapOf("state" to "unsupported") }
                    return
                }
                // upgradeRequired and 401 are neither counted nor backed off; the loop just waits
                // for a wakeup with no timeout.
                if (e.reason != "upgradeRequired" && e.status != 401) {
                    attempt++
                    val reason = e.reason
                    var firstWarning = false
                    var escalate = false
                    // The counters are shared on client, so they are read and changed only under
                    // client.lock. This loop only ever sets escalationAllowed to false.
                    synchronized(client.lock) {
                        client.listenFailures++
                        if (client.firstFailureAt == null) {
                            client.firstFailureAt = client.clock()
                            client.escalationAllowed = false
                        }
                        val failures = client.listenFailures
                        if (failures >= 3 && !client.failureReported) {
                            client.failureReported = true
                            firstWarning = true
                        }
                        // Escalation needs four or more failures, escalationAllowed, and escalated
                        // still false.
                        escalate = failures >= 4 && client.escalationAllowed && !client.escalated
                    }
                    if (firstWarning) {
                        AppLog.warn("[sync] being told of changes does not work: $reason (3 calls in a row)", null)
                        client.events.record("listen") { mapOf("state" to "failing", "reason" to reason) }
                    }
                    if (escalate) {
                        client.escalateFailure()
                    }
                    // Back off by the configured step, or longer if the server asks for it.
                    val delayMs = BACKOFF_DELAYS.getOrElse(attempt - 1) { 600_000L }
                    val retryAfter = e.retryAfterSeconds
                    val wait = maxOf(delayMs, (retryAfter ?: 0L) * 1000L)
                    withTimeoutOrNull(wait) { wakeups.receive() }
                } else {
                    wakeups.receive()
                }
                // This is set on failure as well, so the next call still respects the two-second
                // gap.
                lastCallAt = callAt
                continue
            }

            lastCallAt = callAt
            // A null notice clears since, so the next call is not held back by an old version.
            if (notice == null) {
                wakeups.receive()
                since = null
                continue
            }

            // Success resets all shared failure state. The count is returned only if the
            // three-failure warning was logged, so only those recoveries are logged.
            val recoveredAfter = synchronized(client.lock) {
                val failures: Int? = if (client.failureReported) client.listenFailures else null
                client.listenFailures = 0
                client.firstFailureAt = null
                client.failureReported = false
                client.escalationAllowed = false
                client.escalated = false
                failures
            }
            if (recoveredAfter != null) {
                AppLog.logWithLevel(
                    LogLevel.INFO,
                    "[sync] being told of changes works again after $recoveredAfter failed calls"
                )
                client.events.record("listen") { mapOf("state" to "works", "failures" to recoveredAfter) }
            }

            attempt = 0
            if (notice.hasChanges) {
                // The next pass then blocks until the local synced version exceeds this one.
                since = notice.version
                dataStore.requestSync()
                wakeups.receive()
            } else {
                since = null
            }
        }
    }

    companion object {
        /** The waits after the first, second, ... failed call in a row; later ones wait 600 s. */
        private val BACKOFF_DELAYS = listOf(5_000L, 15_000L, 30_000L, 60_000L, 120_000L, 300_000L)
    }
}
