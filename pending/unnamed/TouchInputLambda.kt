/*
 * Builds two suspend blocks. The first turns a supplier that ends with null into sequence values.
 * The second loops over pointer events in the Initial pass, keeps the first pointer's y position
 * in the logger and logs presses and releases with the ticket.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType

object TouchInputLambda {
    // Yields the values of next until it returns null.
    fun sequenceBlock(next: () -> Any?): suspend SequenceScope<Any?>.() -> Unit = {
        while (true) {
            val value = next() ?: break
            yield(value)
        }
    }

    // Tracks the first pointer's vertical position and logs presses and releases.
    fun pointerBlock(logger: TouchLogger, ticket: String): suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            // The Initial pass hands events to this block before descendants see them in the Main
            // pass, so logging does not depend on whether a child consumes the event.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Events without changes are skipped, and only the first change is read, so with
            // several touches only one pointer is followed.
            val change = event.changes.firstOrNull()
            if (change != null) {
                val y = change.position.y
                when (event.type) {
                    PointerEventType.Press -> {
                        logger.lastY = y
                        logger.log("down " + ticket + " y=" + formatCoordinate(y))
                    }
                    PointerEventType.Release -> {
                        logger.log("up " + ticket + " y=" + formatCoordinate(y))
                        // NaN marks that no pointer is down after a release, while moves between a
                        // press and a release keep lastY current.
                        logger.lastY = Float.NaN
                    }
                    else -> logger.lastY = y
                }
            }
        }
    }
}
