/*
 * Waits for readiness and a usable layout, turns the packed selection into a padded area around
 * its path, then collects the observed view and density state with a RetryCoroutine bound to the
 * registry and that area.
 */
package unnamed

/**
 * 等待状态与文本布局就绪后，把选区的范围（上下各扩展 margin * 2）交给 DragHandlerRegistry 处理。
 */
class TextSelectionHighlighter(
    val selection: SelectionRange,
    val margin: Int,
    val readyState: StateHolder<Any?>,
    val layoutState: StateHolder<Any?>,
    val textState: TextState,
    val viewState: ViewState,
    val density: Density2,
    val registry: DragHandlerRegistry
) {
    suspend fun invoke(scope: TaskScope) {
        val range = selection.packed

        FlowUtils.firstMatching(
            CoreFunctions.observe(TextSelectionHighlighter2(readyState, 8)),
            ReadyPredicate(2, null, 0)
        )
        val layoutFlow = CoreFunctions.observe(TextSelectionHighlighter2(layoutState, 9))
        val layout = FlowUtils.firstMatching(
            TransformedFlow(layoutFlow, 20),
            LayoutPredicate(textState, null, 12)
        )

        val length = layout.input.text.value.length
        // The packed range holds start in the high 32 bits and end in the low 32, and end is
        // clamped to at least start: range (8, 3) over 5 characters gives start 5 and end 5.
        val start = Util.clamp((range shr 32).toInt(), 0, length)
        val end = Util.clamp((range and 0xffffffffL).toInt(), start, length)

        // An empty or inverted range produces no area and starts no collection.
        if (end <= start) return

        val path = layout.pathFor(start, end)

        val bounds = path.bounds()
        // For example, margin 4 moves the top up by 8 and the bottom down by 8, while left and
        // right stay at the path bounds.
        val extra = (margin shl 1).toFloat()
        val area = Rect(bounds.left, bounds.top - extra, bounds.right, bounds.bottom + extra)

        val states = CoreFunctions.observe(ResumableState(viewState, density, 22))
        val retry: RetryCoroutine = RetryCoroutine(registry, area, null)
        FlowCollection.collectAll(states, retry)
    }
}
