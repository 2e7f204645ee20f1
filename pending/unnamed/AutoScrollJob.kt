/*
 * Keeps a dragged list item in view. While the item whose key is in `selectedKey` stays selected,
 * the job waits for each frame and checks whether that item lies within `threshold` of the
 * viewport's start or end. If it does, the job scrolls the list by up to 18 units toward that
 * edge. After each scroll, the consumed amount is added to `scrollController`'s offset and
 * Rows.reorderDraggedItem runs. `phase` records where to continue after a suspension (0 start, 1
 * after a frame wait, 2 after a scroll), and `lastKey` carries the tracked key across it.
 */
package unnamed

import kotlin.coroutines.Continuation

public class AutoScrollJob(
    public val listState: ListSource,
    public val threshold: Float,
    public val selectedKey: MutableFlag,
    public val scrollController: Owner,
    public val animationSpec: Pattern2,
    public val targetState: MutableFlag,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope2, Continuation<*>?, Any?> {
    public var lastKey: String? = null

    public var phase: Byte = 0

    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val `value` = r(p2 as Continuation<*>?, p1) as AutoScrollJob
        return `value`.invokeSuspend(Unit)
    }

    public override fun r(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> =
        AutoScrollJob(
            listState,
            threshold,
            selectedKey,
            scrollController,
            animationSpec,
            targetState,
            completion,
        )

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val key: String?
        val awaitFirst: Boolean
        when (phase) {
            0.toByte() -> {
                ResultKt.throwOnFailure(result)
                // With nothing selected there is no item to follow, so the job ends at once.
                key = selectedKey.value as String?
                if (key == null) return Unit
                awaitFirst = true
            }
            1.toByte() -> {
                key = lastKey
                ResultKt.throwOnFailure(result)
                awaitFirst = false
            }
            2.toByte() -> {
                key = lastKey
                ResultKt.throwOnFailure(result)
                // Phase 2 resumes after Scroll.animateBy: the result is the consumed amount,
                // applied exactly as in the non-suspended path inside the loop.
                val applied = (result as Number).toFloat()
                scrollController.setOffset(scrollController.offset() + applied)
                Rows.reorderDraggedItem(listState, animationSpec, selectedKey, targetState, scrollController)
                awaitFirst = true
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (awaitFirst) {
            // The job ends as soon as the selection moves away from the key being tracked.
            if (selectedKey.value as String? != key) return Unit
            lastKey = key
            phase = 1.toByte()
            if (FrameClocks.of(context).awaitFrame(Tick(0.toByte()), this) == suspended) return suspended
        }

        // Once per frame, scroll while the dragged item is near either edge of the viewport.
        while (true) {
            var shift = 0f
            val info = listState.current()
            val sel = info.items.firstOrNull { it.key == key }
            if (sel != null) {
                // The item's position includes the controller's offset, so the accumulated drag
                // displacement counts toward the edge checks.
                val start = sel.offset + scrollController.offset()
                val end = start + sel.size
                when {
                    // The shift grows with the overlap and is capped. With threshold 50,
                    // info.start 0 and start 25, the ratio (50-25)/50=0.5 gives a shift of -9; a
                    // start of -50 or lower gives the full -18.
                    start < info.start + threshold ->
                        shift = -((info.start + threshold - start) / threshold).coerceAtMost(1f) * THRESHOLD_FACTOR
                    // This check runs only when the start check did not match, so an item that
                    // overlaps both edges scrolls toward the start.
                    end > info.end - threshold ->
                        shift = ((end - info.end + threshold) / threshold).coerceAtMost(1f) * THRESHOLD_FACTOR
                }
            }
            if (shift != 0f) {
                lastKey = key
                phase = 2.toByte()
                val consumed = Scroll.animateBy(listState, shift, this)
                if (consumed == suspended) return suspended
                scrollController.setOffset(scrollController.offset() + (consumed as Number).toFloat())
                Rows.reorderDraggedItem(listState, animationSpec, selectedKey, targetState, scrollController)
            }
            if (selectedKey.value as String? != key) return Unit
            lastKey = key
            phase = 1.toByte()
            if (FrameClocks.of(context).awaitFrame(Tick(0.toByte()), this) == suspended) return suspended
        }
    }

    private companion object {
        /**
         * The largest scroll per frame, reached when the overlap equals or exceeds threshold.
         */
        private const val THRESHOLD_FACTOR = 18f
    }
}
