/*
 * Runs one fetch as a two-step coroutine body. f makes a fresh copy through r, which stores the
 * scope, and then calls t on that copy. The first call to t sets the owner's busy flag and passes
 * a MutateBlock to the owner's mutex. If that call suspends, a later resume goes through the
 * invoked branch instead. Both paths end by marking the finish signal complete and releasing it.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * The list-fetch coroutine body that ImageAnalysisCoroutine held as its variant 0, moved here
 * unchanged apart from its class name: it runs a fetch under the owner's mutex and clears the
 * owner's busy and pending flags on every exit. Not built yet: ListFetcher (finishSignal, busy,
 * pending, mutex), TaskInput, TaskConfig, MutateBlock and the priority jz1 are still missing.
 */
class ListFetchCoroutine : AbstractSuspendLambda, r11 {
    /**
     * This is set just before the mutex call, so a resume after a suspension takes the first
     * branch of t instead of starting the fetch again.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * This holds the scope given to r; t casts it to z90 to get the job that the MutateBlock
     * receives.
     */
    @JvmField
    var captured: Any? = null

    @JvmField
    val target: Any?

    @JvmField
    val source: Any?

    @JvmField
    val options: Any?

    @JvmField
    var content: Long = 0

    /**
     * The 2 passed to super matches the two arguments that f accepts.
     */
    constructor(
        owner: ListFetcher,
        input: TaskInput,
        config: TaskConfig,
        duration: Long,
        completion: o80?,
    ) : super(2, completion) {
        target = owner
        source = input
        options = config
        content = duration
    }

    /**
     * f never runs this instance. It builds a copy through r and starts that copy with y34.a.
     */
    override fun f(o: Any?, o1: Any?): Any? {
        val unit = y34.a
        val scope = o as z90
        val completion = o1 as o80
        return (r(completion, scope) as ListFetchCoroutine).t(unit)
    }

    /**
     * The copy takes the same owner, input, config and duration, and only captured is set from l.
     */
    override fun r(o: o80?, l: Any?): o80 {
        return run {
                val copy = ListFetchCoroutine(
                    target as ListFetcher,
                    source as TaskInput,
                    options as TaskConfig,
                    content,
                    o
                )
                copy.captured = l
                copy
        }
    }

    override fun t(o: Any?): Any? {
        val marker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        run {
                val owner = target as ListFetcher
                val signal = owner.finishSignal
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        g33.N(o)
                    } catch (e: CancellationException) {
                        owner.busy = false
                        // A cancellation is passed to release, while any other failure releases
                        // with null; both cases rethrow.
                        signal.release(e)
                        owner.pending = false
                        throw e
                    } catch (e: Throwable) {
                        owner.busy = false
                        signal.release(null)
                        owner.pending = false
                        throw e
                    }
                } else {
                    g33.N(o)
                    val job = tu.A((captured as z90).f())
                    val outcome = try {
                        // busy goes true before the mutex call, so each catch below must set it
                        // back to false.
                        owner.busy = true
                        val mutex = owner.mutex
                        val block = MutateBlock(
                            source as TaskInput,
                            owner,
                            options as TaskConfig,
                            content,
                            job,
                            null
                        )
                        // This has to come before mutex.g, because a suspension inside that call
                        // leaves t needing this flag on its next entry.
                        invoked = true
                        mutex.g(jz1.Default, block, this)
                    } catch (e: CancellationException) {
                        owner.busy = false
                        signal.release(e)
                        owner.pending = false
                        throw e
                    } catch (e: Throwable) {
                        owner.busy = false
                        signal.release(null)
                        owner.pending = false
                        throw e
                    }
                    // On suspension busy stays true and the signal is not released; both are
                    // handled when the coroutine resumes.
                    if (outcome === marker) {
                        return marker
                    }
                }
                try {
                    // markComplete runs before the release, so a failure here still clears the
                    // flags and releases the signal with the failure case.
                    signal.markComplete()
                } catch (e: CancellationException) {
                    owner.busy = false
                    signal.release(e)
                    owner.pending = false
                    throw e
                } catch (e: Throwable) {
                    owner.busy = false
                    signal.release(null)
                    owner.pending = false
                    throw e
                }
                owner.busy = false
                signal.release(null)
                owner.pending = false
                return y34.a
        }
    }
}
