/*
 * Draws a padded highlight rectangle around a text range once the cursor state is true and a
 * matching text layout is available.
 */
package unnamed

import unnamed.snapshotFlow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Waits for the cursor state and a matching text layout, then hands the bounds of the selected
 * [range], padded vertically by twice [padding], to [painter] for every observed highlight state.
 * Nothing is handed over when the clamped range is empty.
 */
internal class HighlightSelectionJob(
    private val range: TextRange,
    private val padding: Int,
    private val cursorFlow: ValueState<Boolean>,
    private val layoutFlow: ValueState<TextLayoutResult?>,
    private val textMeasurer: LayoutMatcher,
    private val highlighter: HighlightState,
    private val textStyle: HighlightStyle,
    private val painter: SelectionPainter,
) {
    suspend fun compute(scope: CoroutineScope) {
        // Suspends until the cursor value becomes true.
        snapshotFlow { cursorFlow.value }.first { it }
        // Layouts that are null, or that `textMeasurer` does not match, are skipped.
        val layout = snapshotFlow { layoutFlow.value }.filterNotNull().first { textMeasurer.matches(it) }
        val range = range
        val len = layout.layoutInput.text.text.length
        val s = range.start.coerceIn(0, len)
        // Clamping keeps 0 ≤ s ≤ e ≤ len. For a range of 5..20 in 12 characters of text, s is 5
        // and e is 12.
        val e = range.end.coerceIn(s, len)
        if (e > s) {
            val r = layout.getPathForRange(s, e).getBounds()
            // `shl 1` doubles the padding. A padding of 3 extends the rectangle 6 upward and 6
            // downward; the horizontal edges are unchanged.
            val inflated = Rect(r.left, r.top - (padding shl 1), r.right, r.bottom + (padding shl 1))
            // `collectLatest` cancels a draw still in progress when the highlight state changes.
            // This call keeps running as long as the flow is collected.
            snapshotFlow { highlighter.isActive(textStyle) }.collectLatest { painter.draw(inflated) }
        }
    }
}
