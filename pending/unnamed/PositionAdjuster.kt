package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PositionAdjuster(
    val input: InputData,
    val session: Session?,
    val spansById: HashMap<Int, Any?>,
    val padding: Float,
    val scrollState: Upload,
    val seenIds: StateCell,
    val layoutState: StateCell,
    val text: StyledText,
    completion: Continuation2?
) : CoroutineLambda(2, completion), TwoArgFunction {

    var target: HighlightSpan? = null
    var attempt: Int = 0
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation2?, p1) as PositionAdjuster)
            .invokeSuspend(Unit)
    }

    override fun create(completion: Continuation2?, obj: Any?): Continuation2 {
        return PositionAdjuster(input, session, spansById, padding, scrollState, seenIds, layoutState, text, completion)
    }

    /**
     * label 0 is the first run, 1 resumes after a frame wait, and 2 resumes after the scroll
     * animation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val span: HighlightSpan
        var attempt: Int
        when (label.toInt()) {
            2 -> return Unit
            1 -> {
                attempt = this.attempt
                span = target!!
            }
            else -> {
                val ids = input.items.map { (it as ItemFontStyle).id }.toSet()

                val spacing = VisionScreenKt.spacingLarge

                // Ids that appeared since the previous run
                @Suppress("UNCHECKED_CAST")
                val added = ids - (seenIds.value as Set<Int>)
                // Recorded before the session check, so ids count as seen even when no scroll
                // happens.
                seenIds.value = ids

                if (session == null || added.isEmpty()) {
                    return Unit
                }

                // Only the largest new id is scrolled to; if it has no span, nothing happens.
                val newest = added.max()
                span = spansById[newest] as HighlightSpan? ?: return Unit

                attempt = 0

                // Wait a frame so the text layout can catch up
                val callback = FrameCallback(19)
                target = span
                this.attempt = attempt
                label = 1
                if (FrameClocks.clockOf(context).withFrame(callback, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        // Retry for up to five frames until the layout matches the current text
        var layout: CachedText?
        while (true) {
            val spacing = VisionScreenKt.spacingLarge
            layout = layoutState.value as CachedText?
            if (layout == null || layout.input.text.content != text.content) {
                layout = null
            }
            // The first wait plus four retries gives five frames; the fifth failed check gives up.
            if (layout != null || ++attempt >= 5) {
                break
            }
            val callback = FrameCallback(19)
            target = span
            this.attempt = attempt
            label = 1
            if (FrameClocks.clockOf(context).withFrame(callback, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        if (layout == null) return Unit

        val paragraph = layout.paragraph
        // Floors at 0, so empty text still clamps offsets to a valid range of 0..0.
        val end = (layout.input.text.content.length - 1).coerceAtLeast(0)

        var top = paragraph.lineTop(paragraph.lineForOffset(CursorUtil.clamp(span.start, 0, end)))
        val bottom = paragraph.lineBottom(paragraph.lineForOffset(CursorUtil.clamp(span.end, 0, end)))

        val doublePadding = 2.0F * padding
        val paddedBottom = bottom + doublePadding
        // Uses the low 32 bits of the packed layout size.
        val contentHeight = doublePadding + (layout.size and 0xFFFFFFFFL).toInt()

        // At least 1. For example, a content height of 1000 and maxValue 600 give a viewport of
        // 400.
        val viewport = (contentHeight - scrollState.maxValue.intValue()).coerceAtLeast(1.0F)

        val current = scrollState.position.intValue().toFloat()

        // Keep the span visible: align its top, or its bottom when it falls below the viewport
        if (!(paddedBottom - top > viewport)) {
            if (paddedBottom > current + viewport) {
                top = paddedBottom - viewport
            } else if (!(top < current)) {
                top = current
            }
        }

        if (top == current) {
            return Unit
        }

        // Clamped to 0..maxValue because the animation is driven by the delta from the current
        // position.
        val scrollTo = CursorUtil.clamp(AnimateUtils.roundToInt(top), 0, scrollState.maxValue.intValue())

        // Set before animating, so resumption returns Unit directly.
        target = null
        label = 2

        val spec = Anchor(7, null)
        val outcome = AppHelpersKt.awaitAnimateValue(scrollState, scrollTo - scrollState.position.intValue(), spec, this)

        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
