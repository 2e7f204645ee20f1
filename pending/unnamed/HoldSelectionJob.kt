/*
 * Runs one press gesture: after a long press it reports the press position, follows the drag
 * through onDrag, then calls onTap if the drag completes or onCancel if it does not or the
 * coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellationException

class HoldSelectionJob(
    val onLongPress: (PackedPoint) -> Unit,
    val onTap: () -> Unit,
    val onCancel: () -> Unit,
    val onDrag: DragCallback
) {
    suspend fun invoke(scope: PointerScope) {
        try {
            val down = TapGestures.awaitFirstPress(scope)
            // A null result means no long press happened, so the method returns without calling
            // any callback.
            val pressed = DragGestures.awaitLongPress(scope, down.id) ?: return

            val c = pressed.position
            onLongPress(PackedPoint(c))

            val marker = Marker(onDrag, 25)
            val completed = DragGestures.drag(scope, pressed.id, marker)

            if (completed) {
                val items = scope.node.currentEvent.changes
                for (i in 0 until items.size) {
                    val change = items[i]
                    if (Util.isReleased(change)) change.consume()
                }
                onTap()
            } else {
                onCancel()
            }
        } catch (e: CancellationException) {
            // onCancel runs first, then the exception is rethrown so cancellation still
            // propagates.
            onCancel()
            throw e
        }
    }
}
