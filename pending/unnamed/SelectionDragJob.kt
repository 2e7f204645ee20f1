/*
 * Handles one pointer gesture over laid-out text that may already have a selection. Positions are
 * taken relative to (originX, originY) and matched against the two selection handles. Off the
 * handles, a release before the long-press timeout becomes a word tap and a longer hold becomes a
 * word long press. On a handle, the loop moves that handle once the pointer passes dragThreshold,
 * reports each new offset, and may end with onDragEnd. Callbacks are read from their StateHolders
 * at each call.
 */
package unnamed

class SelectionDragJob(
    val originX: Float,
    val originY: Float,
    val lineHeight: Float,
    val text: String,
    val dragThreshold: Float,
    val layoutProvider: StateHolder<() -> TextLayout?>,
    val selection: StateHolder<WordRange?>,
    val handlePadding: Float,
    val handleTouchRadius: Float,
    val onWordTap: StateHolder<(WordRange) -> Unit>,
    val onHandleMove: StateHolder<(PackedPoint) -> Unit>,
    val onHandleOffsetChange: StateHolder<(ActionEdge, Int, Int) -> Unit>,
    val onWordLongPress: StateHolder<(WordRange) -> Unit>,
    val onDragEnd: StateHolder<() -> Unit>
) {

    suspend fun invoke(scope: PointerScope) {
        val pass = ExecutionPhase.Main

        val down = TapGestures.awaitFirstPress(scope)
        // Without a layout no offsets can be found, so the gesture is dropped.
        val layout = layoutProvider.value.invoke() ?: return
        // Points are packed as float bits, with x in the high 32 bits and y in the low 32, so this
        // subtraction yields text-local coordinates.
        val downPosition = PackedPoint.minus(
            down.position,
            (originX.toRawBits().toLong() shl 32) or (originY.toRawBits().toLong() and 0xffffffffL)
        )
        val current = selection.value

        // 判断按下位置是否落在选区的起点或终点手柄上
        var hit: Pair3<ActionEdge, PackedPoint>? = null
        if (current != null) {
            val handles = SelectionGeometry.handlePositions(layout, current, lineHeight)
            if (handles != null) {
                val start = handles.first
                val startPacked = start.packed
                val end = handles.second
                val endPacked = end.packed
                val startX = Float.fromBits((startPacked shr 32).toInt())
                val padding = handlePadding
                // Touch targets sit padding below each handle and are shifted outward by padding:
                // left for the start handle, right for the end handle.
                val startY = Float.fromBits((startPacked and 0xffffffffL).toInt()) + padding
                val startDistance = PackedPoint.distance(
                    PackedPoint.minus(
                        downPosition,
                        ((startX - padding).toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
                    )
                )
                val endX = Float.fromBits((endPacked shr 32).toInt()) + padding
                val endY = Float.fromBits((endPacked and 0xffffffffL).toInt()) + padding
                val endDistance = PackedPoint.distance(
                    PackedPoint.minus(
                        downPosition,
                        (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
                    )
                )
                val radius = handleTouchRadius
                // Start wins ties: with radius 20, distances 12 and 12 pick Start, 15 and 10 pick
                // End, and 25 and 30 pick neither.
                if (startDistance <= radius && startDistance <= endDistance) {
                    hit = Pair3(ActionEdge.Start, start)
                } else if (endDistance <= radius) {
                    hit = Pair3(ActionEdge.End, end)
                }
            }
        }

        if (hit == null) {
            val tracker = DataHolder()
            val timeout = scope.touchConfig().longPressTimeout()
            val dataLoadingLambda = DataLoadingLambda(tracker, null, 2)
            val up = scope.awaitWithTimeout(timeout, dataLoadingLambda)
            // If the released flag is set after the timed wait, the gesture is a tap on the word
            // under the up point; otherwise the held press is a long press on the word under the
            // down point.
            if (tracker.released) {
                if (up != null) {
                    up.consume()
                    val upPosition = PackedPoint.minus(
                        up.position,
                        (originX.toRawBits().toLong() shl 32) or (originY.toRawBits().toLong() and 0xffffffffL)
                    )
                    val word = Util.wordAt(text, layout.paragraphs.offsetAt(upPosition))
                    if (word != null) {
                        onWordTap.value.invoke(word)
                    }
                }
                return
            }
            val word = Util.wordAt(text, layout.paragraphs.offsetAt(downPosition))
            if (word != null) {
                onWordLongPress.value.invoke(word)
            }
            // 吞掉后续事件，直到所有指针抬起
            do {
                val event = scope.awaitEvent(pass)
                for (change in event.changes) change.consume()
            } while (event.changes.any { it.pressed })
            return
        }

        down.consume()
        val edge = hit.first
        val handlePacked = hit.second.packed
        val handleX = Float.fromBits((handlePacked shr 32).toInt())
        // The handle point is raised by 0.65 line heights, and handleDelta keeps the gap between
        // finger and handle: handle (100, 200), lineHeight 20 and press (105, 215) give delta (-5,
        // -28).
        val handleY = Float.fromBits((handlePacked and 0xffffffffL).toInt()) - 0.65f * lineHeight
        val handleDelta = PackedPoint.minus(
            (handleX.toRawBits().toLong() shl 32) or (handleY.toRawBits().toLong() and 0xffffffffL),
            downPosition
        )
        // Starting from the offset under the handle means callbacks fire only once the drag
        // reaches a different offset.
        var lastOffset = layout.paragraphs.offsetAt(PackedPoint.plus(downPosition, handleDelta))
        val downTime = down.uptimeMillis
        var dragging = false
        var wordSelected = false

        while (true) {
            val event = scope.awaitEvent(pass)
            // A frame without the original pointer id ends the loop.
            val change = event.changes.firstOrNull { CoreFunctions.sameId(it.id, down.id) } ?: break
            val position = PackedPoint.minus(
                change.position,
                (originX.toRawBits().toLong() shl 32) or (originY.toRawBits().toLong() and 0xffffffffL)
            )
            if (change.pressed) {
                change.consume()
                // Dragging latches on at dragThreshold and stays on for the rest of the gesture.
                if (!dragging && PackedPoint.distance(PackedPoint.minus(position, downPosition)) >= dragThreshold) {
                    dragging = true
                }
                if (dragging) {
                    val handlePosition = PackedPoint.plus(position, handleDelta)
                    onHandleMove.value.invoke(PackedPoint(handlePosition))
                    val offset = layout.paragraphs.offsetAt(handlePosition)
                    if (offset != lastOffset) {
                        // The previous offset is passed along with the new one; moves that stay
                        // within one offset make no call.
                        onHandleOffsetChange.value.invoke(edge, offset, lastOffset)
                        lastOffset = offset
                    }
                } else if (!wordSelected && change.uptimeMillis - downTime >= scope.touchConfig().longPressTimeout()) {
                    val word = Util.wordAt(text, layout.paragraphs.offsetAt(position))
                    if (word != null && (word.start >= current!!.end() || current.start >= word.end())) {
                        onWordLongPress.value.invoke(word)
                        wordSelected = true
                    }
                }
                continue
            }
            change.consume()
            // A lift with no drag and no long-press selection is a tap on the word under the lift
            // point.
            if (!dragging && !wordSelected) {
                val word = Util.wordAt(text, layout.paragraphs.offsetAt(position))
                if (word != null) {
                    onWordTap.value.invoke(word)
                }
            }
            break
        }

        if (dragging) {
            // The fixed packed value is sent before onDragEnd, and only when a drag happened.
            onHandleMove.value.invoke(PackedPoint(9205357640488583168L))
            onDragEnd.value.invoke()
        }
    }
}
