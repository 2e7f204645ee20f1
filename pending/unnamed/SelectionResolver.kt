/*
 * Reads pointer events in a loop until an exit condition holds, keeping selected and active on a
 * tracked pointer change. Each round reads the Main-phase event, then awaits the Final phase, so
 * consumption seen in either phase ends the loop. If the tracked pointer is reported gone, another
 * pressed pointer takes its place.
 */
package unnamed

object SelectionResolver {
    suspend operator fun invoke(
        owner: ScopedDensity,
        monitor: DataHolder,
        selected: ContextRepository,
        active: ContextRepository,
    ) {
        // Exit checks only set flag2, so the rest of the round, including the pointer update,
        // still runs before the loop stops.
        var flag2 = false
        while (!flag2) {
            val eventState = owner.awaitMode(ExecutionPhase.Main)
            if (eventState.items.all { item ->
                    CursorUtil.isDown(item)
                }) {
                flag2 = true
            }
            if (eventState.items.any { item ->
                    item.isConsumed() || CursorUtil.isOutOfBounds(
                        item,
                        owner.owner.size,
                        owner.centerOffset(),
                    )
                }) {
                flag2 = true
            }
            // Classification 2 also enables monitor before ending the loop.
            if (eventState.classification == 2) {
                monitor.enabled = true
                flag2 = true
            }
            val finalState = owner.awaitMode(ExecutionPhase.Final)
            if (finalState.items.any { item ->
                    item.isConsumed()
                }) {
                flag2 = true
            }
            // selected.value must hold a PointerInputChange here, or the cast throws.
            if (PointerTracking.source(
                    eventState,
                    (selected.value as PointerInputChange).id,
                )) {
                // The tracked pointer is gone: follow another pressed pointer if there is one
                val pressed = eventState.items.firstOrNull { pi ->
                    pi.pressed
                }
                if (pressed != null) {
                    selected.value = pressed
                    active.value = pressed
                } else {
                    flag2 = true
                }
            } else {
                // Becomes null when no item in this event has the tracked id.
                active.value = eventState.items.firstOrNull { pi ->
                    PointerType.pointerIdEquals(
                        pi.id,
                        (selected.value as PointerInputChange).id,
                    )
                }
            }
        }
    }
}
