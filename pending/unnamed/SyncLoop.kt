/*
 * Polls appVis.pollChanges in an endless loop, keeping polls at least 2000 ms apart using
 * storage.a() timestamps. Between polls it waits through signals.A(). A version from a changed
 * result stays pending until appVis.currentVersion() moves past it. Failure counters on appVis are
 * only touched under client.lock. Three failures in a row are reported once, and a fourth may
 * start the fallback. Any successful poll clears the counters and logs the recovery. A 404 ends
 * the loop for good.
 */
package unnamed

class SyncLoop(
    val appVis: Rate,
    val position: LockSettings,
    val v: Reason,
    val storage: NoArgCallback<Long>,
    val repo: RetryAction
) {

    var profile: DebugReporter? = null

    /**
     * Set true only on a 404, just before listen returns; the annotation makes the write visible
     * to other threads reading it.
     */
    @Volatile
    var status: Boolean = false

    val signals: uv<re4> = us.j(-1, 6, null)

    suspend fun listen() {
        // Counts consecutive failed polls that are not upgradeRequired or 401 and picks the
        // back-off entry; every successful poll resets it to 0.
        var attempt = 0
        var lastAttempt: Long? = null
        // Version from the last changed result; while it is set and currentVersion is not newer,
        // the loop only waits on signals.
        var pending: Long? = null
        while (true) {
            if (pending != null) {
                val current = appVis.currentVersion()
                // Nothing newer than the pending version yet: wait for a signal.
                if (current != null && current <= pending) {
                    signals.A()
                    continue
                }
            }
            // Keep at least 2 s between two polls.
            if (lastAttempt != null) {
                // Example: the last poll started at 10000 and the clock now reads 10500, so
                // remaining is 1500 and is passed to db0.p before the next poll.
                val remaining = 2000L - (storage.a() - lastAttempt)
                if (remaining > 0L) {
                    db0.p(remaining)
                }
            }
            // Kept so that a failed poll restores the pending version instead of losing it.
            val before = pending
            val startedAt = storage.a()
            val result: ChangeResult?
            try {
                result = appVis.pollChanges()
            } catch (failure: ServerException) {
                // Failed polls also set lastAttempt, so retries keep the 2 s spacing.
                lastAttempt = startedAt
                if (failure.code == 404) {
                    Logger.log(LogLevel.INFO, "[sync] the server does not tell of changes; not asking again")
                    status = true
                    val client = appVis
                    synchronized(client.lock) {
                        client.listenUnsupported = true
                    }
                    client.events.record("listen", EventLambda(26))
                    return
                }
                // upgradeRequired and 401 are not counted as failures; they only wait on signals
                // and then retry.
                if (failure.reason != "upgradeRequired" && failure.code != 401) {
                    attempt++
                    val client = appVis
                    val reason = failure.reason
                    var reportFailure = false
                    var startFallback = false
                    synchronized(client.lock) {
                        client.failureCount++
                        if (client.firstFailureAt == null) {
                            client.firstFailureAt = client.clock.a()
                            client.fallbackAllowed = false
                        }
                        val count = client.failureCount
                        // Example: on the third failure, with failureReported false, the warning
                        // is logged once; later failures do not repeat it until a success clears
                        // the flag.
                        if (count >= 3 && !client.failureReported) {
                            client.failureReported = true
                            reportFailure = true
                        } else {
                            reportFailure = false
                        }
                        // The fallback starts from the fourth failure on, and only if
                        // fallbackAllowed is set and no fallback is already active.
                        startFallback = count >= 4 && client.fallbackAllowed && !client.fallbackActive
                    }
                    if (reportFailure) {
                        Logger.warn("[sync] being told of changes does not work: " + reason + " (3 calls in a row)", null)
                        client.events.record("listen", ReasonEventLambda(reason, 26))
                    }
                    if (startFallback) {
                        client.startFallback()
                    }
                    // Back off by attempt, but never less than the server asks for.
                    val base = v.delays.getOrElse(attempt - 1) { 600000L }
                    val retryAfter = failure.retryAfterSeconds
                    val wait = maxOf(base, (retryAfter ?: 0L) * 1000L)
                    l92.c0(wait, SignalWaitLambda(this, null, 0))
                } else {
                    signals.A()
                }
                pending = before
                continue
            }
            // A null result waits for a signal, clears pending and counts as an attempt for the
            // spacing.
            if (result == null) {
                signals.A()
                lastAttempt = startedAt
                pending = null
                continue
            }
            val client = appVis
            var recovered: Int? = null
            // recovered keeps the count only if a failure was reported, so the recovery message
            // appears only after streaks of three or more.
            synchronized(client.lock) {
                recovered = client.failureCount
                if (!client.failureReported) {
                    recovered = null
                }
                client.failureCount = 0
                client.firstFailureAt = null
                client.failureReported = false
                client.fallbackAllowed = false
                client.fallbackActive = false
            }
            val failedCalls = recovered
            if (failedCalls != null) {
                val message = Strings.concat(failedCalls, "[sync] being told of changes works again after ", " failed calls")
                Logger.log(LogLevel.INFO, message)
                client.events.record("listen", CountEventLambda(failedCalls, 9))
            }
            // After a change the loop runs repo, waits on signals, and the next pass compares
            // currentVersion against this version.
            if (result.changed) {
                pending = result.version
                repo.run()
                signals.A()
                lastAttempt = startedAt
                attempt = 0
                continue
            }
            // An unchanged result clears pending and goes straight to the next poll, still subject
            // to the 2 s spacing.
            attempt = 0
            lastAttempt = startedAt
            pending = null
        }
    }
}
