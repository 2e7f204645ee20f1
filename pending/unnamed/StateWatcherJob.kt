/*
 * Pointer-input coroutine that waits for a first down, then for a timed phase. On timeout it
 * launches a store update and waits for release. It creates a state flow starting at false and
 * reads the timeout from the gesture scope's configuration. It then moves through steps 0 to 3,
 * keeping the scope, state flow, phase and timeout in fields across each suspension. Once the
 * first-down type check passes, each ending (normal finish, release or error) updates the state
 * with null and false. Any error other than EventTimeoutException is rethrown after that update.
 */
package unnamed

class StateWatcherJob : SuspendJobBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 is the start, 1 is after the first down, 2 is after the timed wait and 3 is
     * after waiting for release.
     */
    var step: Byte = 0
    /**
     * Holds the ScopedDensity through steps 0 to 2. At step 3 it holds the state flow instead, so
     * the release path can recover it as the holder.
     */
    var currentJob: Any? = null
    var stateFlow: MutableState2? = null
    var phase: ExecutionPhase? = null
    val ownerScope: CoroutineScope2
    val store: CoroutineHolder
    /**
     * Copied from the scope's configuration at step 0 and read back from here when resuming at
     * step 1.
     */
    var timeoutMillis: Long = 0

    constructor(scope: CoroutineScope2, coroutineHolder: CoroutineHolder, continuation2: Continuation2?) : super(2, continuation2) {
        ownerScope = scope
        store = coroutineHolder
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val density = p1 as ScopedDensity?
        return (create(p2 as Continuation2?, density) as StateWatcherJob).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        val job = StateWatcherJob(ownerScope, store, completion)
        job.currentJob = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val step = this.step
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var holder: StateHolder? = null
        var error: Throwable? = null
        var scope: ScopedDensity? = null
        var state: MutableState2? = null
        var phase: ExecutionPhase? = null
        // timedOut: the wait ran past the timeout; released: the release wait has finished
        var timedOut = false
        var released = false
        when (step) {
            0.toByte(), 1.toByte() -> {
                val timeout: Long
                if (step == 0.toByte()) {
                    Results.throwOnFailure(outcome)
                    scope = currentJob as ScopedDensity?
                    state = FlowBuilders.newStateFlow(false)
                    timeout = scope!!.configuration().timeoutMillis()
                    currentJob = scope
                    stateFlow = state
                    phase = ExecutionPhase.Initial
                    this.phase = phase
                    timeoutMillis = timeout
                    this.step = 1
                    val down = PointerGestures.awaitFirstDown(scope, this, 1)
                    if (down === suspended) {
                        return suspended
                    }
                    outcome = down
                } else {
                    timeout = timeoutMillis
                    phase = this.phase
                    state = stateFlow
                    scope = currentJob as ScopedDensity?
                    Results.throwOnFailure(outcome)
                }
                val type = (outcome as PointerInputChange).type
                // Only change types 1 and 3 continue. Any other type ends the job with Unit and
                // leaves the state flow untouched.
                if (type != 1.toByte() && type != 3.toByte()) {
                    return Unit
                }
                try {
                    val block = PhaseAwaitBlock(phase, null, 1)
                    currentJob = scope
                    stateFlow = state
                    this.phase = phase
                    this.step = 2
                    // If the phase finishes within the timeout, control reaches the plain
                    // update-and-return at the end. An EventTimeoutException instead sets timedOut
                    // and leads to the release path.
                    if (scope!!.withTimeout(timeout, block, this) === suspended) {
                        return suspended
                    }
                } catch (e: EventTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    error = e
                    holder = state
                }
            }

            2.toByte() -> {
                phase = this.phase
                state = stateFlow
                scope = currentJob as ScopedDensity?
                try {
                    // Rethrowing here sends a failure of the timed wait to the same catch clauses
                    // it would reach if it had failed without suspending.
                    Results.throwOnFailure(outcome)
                } catch (e: EventTimeoutException) {
                    timedOut = true
                } catch (e: Throwable) {
                    error = e
                    holder = state
                }
            }

            3.toByte() -> {
                holder = currentJob as StateHolder?
                try {
                    Results.throwOnFailure(outcome)
                    released = true
                } catch (e: Throwable) {
                    error = e
                }
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Example: the phase finished within the timeout, so timedOut and released are false and
        // error is null. The job then only updates the state and returns.
        if (!timedOut && !released && error == null) {
            state!!.updateState(null, false)
            return Unit
        }
        if (timedOut) {
            try {
                // The store update is launched in ownerScope and not awaited, so it runs alongside
                // the release wait below.
                CoroutineBuilders.launch(ownerScope, null, StoreUpdateBlock(state, store, null, 0), 1)
                // currentJob now holds the state so that step 3 can read it back as the holder
                // after resuming.
                currentJob = state
                stateFlow = null
                this.phase = null
                this.step = 3
                outcome = PointerGestures.waitForRelease(scope, phase, this)
                if (outcome === suspended) {
                    return suspended
                }
                released = true
            } catch (e: Throwable) {
                error = e
            }
            holder = state
        }
        if (released) {
            try {
                // consume runs only after the release arrived. If it throws, the state is still
                // updated before the error is rethrown.
                val change = outcome as PointerInputChange?
                change?.consume()
            } catch (e: Throwable) {
                error = e
            }
            if (error == null) {
                (holder as MutableState2).updateState(null, false)
                return Unit
            }
        }
        (holder as MutableState2).updateState(null, false)
        // Reached only with an error set, after the holder has been updated with null and false.
        throw error!!
    }
}
