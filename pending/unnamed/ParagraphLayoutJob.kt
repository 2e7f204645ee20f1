/*
 * Lays out the lines of the pending entry around the current scroll position after a 150 ms pause,
 * then measures them on layoutDispatcher. Nothing happens when there is no entry or the threshold
 * is not positive.
 */
package unnamed

import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun LayoutScope.runParagraphLayout(
    scrollState: LayoutContext,
    contentSizes: HashMap<*, *>,
    textMeasurer: ParagraphMeasurer?,
    bottomPadding: Float,
    measuredHeight: LayoutSource?
) {
    val pendingKey = this.entry
    val drawHeight = this.threshold
    if (pendingKey == null || drawHeight <= 0f) return
    delay(150L)
    val chunkIndex = maxOf(1, pendingKey.layout.lineHeight().roundToInt())
    val startY = scrollState.position.offset()
    // Lays out the lines from one screen above to one and a half screens below the scroll position.
    val visibleTop = maxOf(0f, startY - drawHeight)
    val visibleBottom = startY + drawHeight * 2.5f
    val layoutResults = pendingKey.layoutLines(visibleTop, visibleBottom)
    withContext(layoutDispatcher) {
        measureParagraphs(
            layoutResults,
            contentSizes,
            textMeasurer,
            chunkIndex,
            bottomPadding,
            measuredHeight
        )
    }
}
