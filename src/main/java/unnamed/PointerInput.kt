package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The node of a pointer input modifier: the pointer input scope its handler runs in. The handler
 * starts with the first pointer event that reaches the node (as the host view passes events to the
 * nodes under the pointer, see ComposeView) and runs until the node leaves the tree or its key or
 * data change (resetPointerInput). Inside runInScope (awaitPointerEventScope) the handler awaits
 * events one pass at a time through ScopedDensity.
 */
class PointerInputNode(
    @JvmField var key: Any?,
    @JvmField var data: Any?,
    @JvmField var handler: PointerInputEventHandler,
) : ModifierNodeBase(), LifecycleCallbacks, WordSnapshotListener, ScopeProvider, PointerScope {
    private var job: Job? = null
    private val awaiting = ArrayList<ScopedDensity>()

    /** The last event the node was given, in its own coordinates. */
    @JvmField
    var currentEvent: PointerEventState = PointerEventState(emptyList<Any>(), null)

    /** The size of the node's area (width in the high 32 bits). */
    @JvmField
    var size: Long = 0L

    /** Ends the running handler; the next event starts it again. */
    fun resetPointerInput() {
        job?.cancel()
        job = null
    }

    override fun onEvent(event: PointerEventState, phase: ExecutionPhase, size: Long) {
        this.size = size
        this.currentEvent = event
        if (job == null) {
            job = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) { runHandler() }
        }
        for (scope in ArrayList(awaiting)) {
            scope.offer(event, phase)
        }
    }

    override fun finish() {
        resetPointerInput()
    }

    override fun onDetach() {
        resetPointerInput()
    }

    private suspend fun runHandler(): Any? = handler.invoke(this as WordSnapshotListener)

    /** Runs block in an await scope of this node: it reads the events that reach the node from now on. */
    suspend fun <R> awaitPointerEventScope(block: suspend ScopedDensity.() -> R): R {
        val scope = ScopedDensity(this)
        awaiting.add(scope)
        try {
            return scope.block()
        } finally {
            awaiting.remove(scope)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun runInScope(continuation: Continuation<*>, block: Any): Any? {
        val run: suspend () -> Any? = { awaitPointerEventScope(block as suspend ScopedDensity.() -> Any?) }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    override fun getDensity(): Float = layoutNode?.density?.density ?: 1f

    override fun getFontScale(): Float = layoutNode?.density?.fontScale ?: 1f
}

/**
 * The await scope of a pointer input handler (AwaitPointerEventScope): awaitMode suspends until
 * the next event reaches the node in the given pass and answers it.
 */
class ScopedDensity(@JvmField val owner: PointerInputNode) : Density2 {
    /** The handler waiting for an event, while it waits. */
    @JvmField
    var pendingContinuation: CancellableContinuation<PointerEventState>? = null
    private var awaitedPass: ExecutionPhase = ExecutionPhase.Main

    val currentEvent: PointerEventState
        get() = owner.currentEvent

    val size: Long
        get() = owner.size

    suspend fun awaitMode(pass: ExecutionPhase): PointerEventState = suspendCancellableCoroutine { continuation ->
        awaitedPass = pass
        pendingContinuation = continuation
    }

    suspend fun awaitPointerEvent(): PointerEventState = awaitMode(ExecutionPhase.Main)

    internal fun offer(event: PointerEventState, pass: ExecutionPhase) {
        val continuation = pendingContinuation
        if (continuation != null && pass == awaitedPass) {
            pendingContinuation = null
            continuation.resume(event)
        }
    }

    internal fun fail(cause: Throwable) {
        val continuation = pendingContinuation
        pendingContinuation = null
        continuation?.resumeWithException(cause)
    }

    override fun getDensity(): Float = owner.getDensity()

    override fun getFontScale(): Float = owner.getFontScale()
}
