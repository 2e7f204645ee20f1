/*
 * Builds a chart layout from each image entry's labels off the main thread and hands each result
 * to onReady. Sizes are derived from unitSize and the width. An empty list gets an immediate empty
 * layout, and large inputs get two callbacks, a preview followed by the full layout, so onReady
 * must accept being called more than once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.roundToInt

class ChartLayoutJob(
    private val modelWidth: Float,
    private val unitSize: Float,
    private val images: List<Citation>,
    private val onReady: LineConsumer,
    private val textMeasurer: TextLayoutCache,
    private val labelTextStyle: TextStyle,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A non-positive width produces no callback at all.
        if (modelWidth <= 0f) return

        val config = LayoutInfo(
            width = modelWidth,
            horizontalPadding = unitSize * 20f,
            barWidth = unitSize * 300f,
            barSpacing = unitSize * 10f,
            chartHeight = unitSize * 30f,
            axisLabelWidth = unitSize * 10f,
            topPadding = unitSize * 5f,
            bottomPadding = unitSize * 28f,
        )

        // The rounded column count is clamped to at least 1, so a narrow width still yields one
        // column.
        val columnCount = max(1, config.columnCount().roundToInt())

        val barSpacing = unitSize * 38f

        val safeImages = images

        if (safeImages.isEmpty()) {
            onReady.accept(
                DrawHelper.layoutOf(config, emptyList())
            )
            return
        }

        val totalLabels = safeImages.sumOf { it.labels.size }

        // Large charts first publish a quick preview before the full layout.
        val quickPreview =
            if (totalLabels > 80) {
                withContext(Dispatchers.Default) {
                    TextLayoutCache.layoutChart(
                        safeImages,
                        config,
                        barSpacing,
                        textMeasurer,
                        columnCount,
                        unitSize,
                        labelTextStyle,
                    )
                }
            } else {
                null
            }

        if (quickPreview != null) {
            onReady.accept(quickPreview)
        }

        val finalMap =
            withContext(Dispatchers.Default) {
                TextLayoutCache.layoutChart(
                    safeImages,
                    textMeasurer,
                    config,
                    barSpacing,
                    columnCount,
                    unitSize,
                    labelTextStyle,
                )
            }

        onReady.accept(finalMap)
    }
}
