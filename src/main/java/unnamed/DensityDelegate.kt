package unnamed

class DensityDelegate(
    val density: oi0
) : oi0 by density {
    val signal = CoroutineMutex()
    var released = false
    var cancelled = false

    /**
     * Unlock only while the signal is locked, so calling cancel or release repeatedly is harmless.
     */
    fun cancel() {
        cancelled = true
        if (signal.e()) {
            signal.a(null)
        }
    }

    fun release() {
        released = true
        if (signal.e()) {
            signal.a(null)
        }
    }

    /**
     * Returns true after a release and false after a cancel.
     */
    suspend fun awaitCancel(): Boolean {
        if (!cancelled && !released) {
            // Wait for a signal of cancellation or release
            signal.b()
            // Hand the lock back right away
            signal.a(null)
        }
        return released
    }

    suspend fun awaitRelease() {
        // Wait until the lock is free and take it
        signal.b()
        // Reset both flags
        released = false
        cancelled = false
    }

    /** The reset under the name DelegatedCoroutine calls: take the signal and clear both flags. */
    suspend fun execute() = awaitRelease()
}
