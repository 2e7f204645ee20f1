/*
 * Runs a repository update for one review item and then refreshes the view model. Variant 0 sends
 * a ReviewItemUpdate stamped with the current instant through wc2.D, reloads, rewrites the UI
 * state in a retry loop and notifies. Variant 1 sends a ReviewBatchTask built from the item
 * through wc2.D, reloads, clears the selection and notifies. Both keep their resume point in kind,
 * so that each of the two suspending calls runs once per invocation.
 */
package unnamed

import java.time.Instant

// Two coroutine bodies share this class; [variant] selects which one runs.
class SyncStateCoroutine(
    @JvmField val viewModel: ReviewViewModel,
    @JvmField val item: ReviewItem,
    completion: o80?,
    @JvmField val variant: Byte,
) : AbstractSuspendLambda(2, completion), r11 {
    /**
     * Resume point: 0 before the wc2.D call, 1 after it, and 2 after reload; any other value
     * reaches failState.
     */
    @JvmField
    var kind: Byte = 0

    override fun f(o: Any?, o1: Any?): Any? {
        val which = variant
        val unit = y34.a
        val scope = o as z90
        val completion = o1 as o80
        return when (which.toInt()) {
            0 -> (r(completion, scope) as SyncStateCoroutine).t(unit)
            else -> (r(completion, scope) as SyncStateCoroutine).t(unit)
        }
    }

    /**
     * The scope argument is not kept, so a copy carries only the view model, item and variant.
     */
    override fun r(o: o80?, o1: Any?): o80 {
        return when (variant.toInt()) {
            0 -> SyncStateCoroutine(viewModel, item, o, 0)
            else -> SyncStateCoroutine(viewModel, item, o, 1)
        }
    }

    override fun t(o: Any?): Any? {
        val marker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val model = viewModel
        val unit = y34.a
        when (variant.toInt()) {
            0 -> {
                val step = kind
                if (step.toInt() == 2) {
                    g33.N(o)
                } else {
                    if (step.toInt() != 0) {
                        if (step.toInt() != 1) {
                            Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        g33.N(o)
                    } else {
                        g33.N(o)
                        val repository = model.repository
                        // kind is advanced before the call, so that a resume after suspension
                        // continues with reload and does not repeat the update.
                        kind = 1
                        // The timestamp is taken once, on first entry, and is not renewed on
                        // resume.
                        val now = Instant.now()
                        val outcome = wc2.D(
                            repository.database,
                            ReviewItemUpdate(repository, item, now, null, 1),
                            this
                        )
                        if (outcome === marker) {
                            return marker
                        }
                    }
                    // Reached both when wc2.D returned at once and after a resume from kind 1, so
                    // reload runs in either case.
                    kind = 2
                    if (model.reload(this) === marker) {
                        return marker
                    }
                }
                val uiState = model.uiState
                // The loop repeats until uiState.i(current, updated) returns true, and each pass
                // rebuilds the copy from the latest value.
                while (true) {
                    val current = uiState.value
                    val updated = ReviewUiState.copyWith(
                        current as ReviewUiState, null, null, null, null, 0, null, null,
                        true, false, false, null, null, 7423
                    )
                    if (uiState.i(current, updated)) {
                        break
                    }
                }
                model.notifyChanged()
                return unit
            }

            else -> {
                val step = kind
                // A resume after reload goes straight to the final steps; it repeats the last two
                // calls of the fresh path.
                if (step.toInt() == 2) {
                    g33.N(o)
                    model.clearSelection()
                    model.notifyChanged()
                    return unit
                }
                if (step.toInt() != 0) {
                    if (step.toInt() != 1) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    g33.N(o)
                } else {
                    g33.N(o)
                    val repository = model.repository
                    // The single item is passed through vs.K, and the result becomes the input of
                    // the batch task.
                    val list = vs.K(item)
                    kind = 1
                    val outcome = wc2.D(
                        repository.database,
                        ReviewBatchTask(list, repository, null, 5),
                        this
                    )
                    if (outcome === marker) {
                        return marker
                    }
                }
                // As in variant 0, reload follows whether wc2.D suspended or not.
                kind = 2
                if (model.reload(this) === marker) {
                    return marker
                }
                model.clearSelection()
                model.notifyChanged()
                return unit
            }
        }
    }
}
