/*
 * Forwards pointer events to the InteropFilter kept in typeface, offset by the root position of
 * the coordinates kept in filter, and tracks in conditions whether dispatching is active.
 * dispatchPointerEvent hands off to cancelPointerEvent as soon as any change is consumed.
 * cancelPointerEvent sends a cancel only while Dispatching, then resets the state. filter must
 * hold coordinates before dispatching, or error() throws IllegalStateException.
 */
package unnamed

/**
 * Hands pointer events on to an interop filter at the node's root offset, or cancels them when a
 * change was already consumed. Its body stood in TopicLemmaProcessor, a file that held several
 * classes under one name.
 */
class PointerInteropDispatch {
    @JvmField
    var typeface: Any? = null

    @JvmField
    var filter: Any? = null

    @JvmField
    var conditions: Any? = null

    fun dispatchPointerEvent(event: PointerEventInfo, consumeChanges: Boolean) {
        val filterState = typeface as InteropFilter
        val changes = event.changes
        val size = changes.size
        // One consumed change cancels the whole event: with three changes and only the second
        // consumed, nothing is dispatched.
        for (index in 0 until size) {
            if ((changes[index] as PointerChange).isConsumed()) {
                cancelPointerEvent(event)
                return
            }
        }
        val coordinates = filter as NodeCoordinates?
        if (coordinates != null) {
            MotionEvents.dispatch(event, coordinates.localToRoot(0L), DispatchCallback(this, filterState, 11), false)
            // conditions is read after MotionEvents.dispatch returns, so changes are consumed and
            // suppression set only if it is still Dispatching then.
            if (conditions as DispatchState? === DispatchState.Dispatching) {
                if (consumeChanges) {
                    for (index in 0 until changes.size) {
                        (changes[index] as PointerChange).consume()
                    }
                }
                val state = event.state
                if (state != null) {
                    // suppressed is the inverse of disallowIntercept: true becomes false and false
                    // becomes true.
                    state.suppressed = !filterState.disallowIntercept
                }
            }
            return
        }
        error("layoutCoordinates not set")
    }

    fun cancelPointerEvent(event: PointerEventInfo) {
        if (conditions as DispatchState? === DispatchState.Dispatching) {
            val coordinates = filter as NodeCoordinates? ?: error("layoutCoordinates not set")
            val offset = coordinates.localToRoot(0L)
            val filterState = typeface as InteropFilter
            MotionEvents.dispatch(event, offset, CancelCallback(filterState, 28), true)
        }
        // The reset runs even when no cancel was sent, so a second call in a row dispatches
        // nothing.
        conditions = DispatchState.NotDispatching
    }
}
