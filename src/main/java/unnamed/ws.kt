package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the database one; members for other callers are added beside it.
 */
object ws {
    /** Runs a store's block on the database (see [Database2.perform]) as a suspend call. */
    @JvmStatic
    suspend fun Z(block: Any?, database: Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            Database2.perform(database, block as (Any?, Any?) -> Any?, readOnly, inTransaction, continuation)
        }

    /** The read-only view of a state flow (asStateFlow), for ServerUrlRepository. */
    @JvmStatic
    fun y(flow: MutableStateFlowImpl): ReadOnlyStateFlow = ReadOnlyStateFlow(flow)

    /** The colour of an ARGB value given as a long (Compose's Color(Long)), packed as [ColorValue] does. */
    @JvmStatic
    fun j(argb: Long): Long = ColorValue.fromArgb(argb.toInt())

    /** The colour of an ARGB int (Compose's Color(Int)). */
    @JvmStatic
    fun i(argb: Int): Long = ColorValue.fromArgb(argb)

    /**
     * Where the selection handles of a range stand in its text layout: the start's and the end's
     * position at the bottom of their lines (a pair of [PackedOffset]s), or null when the range
     * lies outside the text. The font size is taken as ShadowDrawElement passes it.
     */
    @JvmStatic
    fun i0(layout: TextLayout, range: TextRange, fontPx: Float): PairValue? {
        val length = layout.text.length
        if (range.start < 0 || range.end() > length || range.start > range.end()) return null
        fun anchor(offset: Int, before: Boolean): PackedOffset {
            // The end handle stands after the range's last character, on that character's line.
            val line = layout.layout.getLineForOffset(if (before && offset > 0) offset - 1 else offset)
            val x = if (before && offset > layout.getLineStart(line) && offset >= layout.getLineEnd(line)) {
                layout.getLineRight(line)
            } else {
                layout.layout.getPrimaryHorizontal(offset)
            }
            return PackedOffset(PackedOffset.of(x, layout.getLineBottom(line)))
        }
        return PairValue(anchor(range.start, false), anchor(range.end(), true))
    }

    /**
     * One selection handle at position: a stem a font size high ending there, and under it a round
     * knob of radius size whose square corner touches the position (the start's knob hangs to the
     * left, the end's to the right), in color.
     */
    @JvmStatic
    fun L(scope: DrawScope, position: Long, size: Float, color: Long, fontPx: Float, start: Boolean) {
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.color = ColorValue.toArgb(color)
        val x = PackedOffset.x(position)
        val y = PackedOffset.y(position)
        paint.strokeWidth = maxOf(1f, fontPx / 12f)
        scope.canvas.drawLine(x, y - fontPx, x, y, paint)
        val left = if (start) x - 2 * size else x
        scope.canvas.drawCircle(left + size, y + size, size, paint)
        scope.canvas.drawRect(if (start) x - size else x, y, if (start) x else x + size, y + size, paint)
    }
}
