/*
 * Runs one of five suspending operations on ref, chosen by tag, and casts ref to the type that tag
 * expects; tags 1, 3 and the fallback return Unit.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

private suspend fun SuspendBridge(tag: Byte, ref: Any): Any? {
    val anchor = ref
    return when (tag.toInt()) {
        0 -> (anchor as SuspendCall).getInvoke()
        1 -> {
            (anchor as SnapshotSource).snapshot()
            Unit
        }
        2 -> SqlConnectionHolder((anchor as ConnectionProvider).connect())
        3 -> {
            RemoteStore.syncAll(anchor as RemoteStore)
            Unit
        }
        else -> {
            // Every tag other than 0 to 3, negative ones included, ends up here.
            val action = anchor as UpdateAction
            // Flag the update as waiting and suspend until the stored continuation is resumed
            suspendCancellableCoroutine<Unit> { continuation ->
                action.uiState.waiting.value = true
                action.continuation = continuation
            }
            Unit
        }
    }
}
