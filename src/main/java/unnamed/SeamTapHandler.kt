package unnamed

/**
 * The pointer handler of SeamedText's text: a tap (press and release of one pointer) on a seam
 * chip, or within touchRadiusPx of it, gives that seam the next type, Inline to Newline to
 * BlankLine and back (as a tap on the chip itself does, TripleLambda kind 21). The chips are
 * inline content of the text, so the text's own handler finds them: seamOffsetsState holds each
 * visible seam with the text offset of its chip, layoutResult the text's layout (null before the
 * first layout).
 */
class SeamTapHandler(
    private val touchRadiusPx: Float,
    private val layoutResult: cz1,
    private val seamOffsetsState: cz1,
    private val onSeamChangeState: cz1,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: ScopeProvider): Any? =
        (scope as PointerInputNode).awaitPointerEventScope {
            while (true) {
                var downId = -1L
                var downPosition = 0L
                while (downId == -1L) {
                    val down = awaitPointerEvent().items.firstOrNull { (it as PointerInputChange).pressed && !it.previousPressed }
                    if (down != null) {
                        downId = (down as PointerInputChange).id
                        downPosition = down.position
                    }
                }
                var upPosition: Long? = null
                while (upPosition == null) {
                    val change = awaitPointerEvent().items.firstOrNull { (it as PointerInputChange).id == downId } as PointerInputChange?
                    if (change != null && !change.pressed) {
                        upPosition = change.position
                    }
                }
                // A press that travelled is a scroll or a drag, not a tap.
                if (Math.hypot((x(upPosition) - x(downPosition)).toDouble(), (y(upPosition) - y(downPosition)).toDouble()) > touchRadiusPx) {
                    continue
                }
                val seam = seamAt(x(upPosition), y(upPosition)) ?: continue
                val types = SeamType.values()
                (onSeamChangeState.getValue() as r11).f(seam.key, types[(seam.type.ordinal + 1) % types.size])
            }
            @Suppress("UNREACHABLE_CODE")
            Unit
        }

    /** The seam whose chip lies nearest the point, within touchRadiusPx of it. */
    private fun seamAt(x: Float, y: Float): JoinedSeam? {
        val layout = layoutResult.getValue() as? TextLayout ?: return null
        var nearest: JoinedSeam? = null
        var nearestDistance = touchRadiusPx
        for (entry in seamOffsetsState.getValue() as List<*>) {
            val pair = entry as PairValue
            val offset = (pair.e as Number).toInt()
            // The chip is the one character after the offset: from its start to the next one.
            val start = layout.cursorRect(offset)
            val end = layout.cursorRect(offset + 1)
            val dx = Math.max(0.0F, Math.max(Math.min(start.left, end.left) - x, x - Math.max(start.left, end.left)))
            val dy = Math.max(0.0F, Math.max(start.top - y, y - start.bottom))
            val distance = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
            if (distance <= nearestDistance) {
                nearest = pair.f as JoinedSeam
                nearestDistance = distance
            }
        }
        return nearest
    }

    private fun x(position: Long): Float = java.lang.Float.intBitsToFloat((position shr 32).toInt())

    private fun y(position: Long): Float = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
}
