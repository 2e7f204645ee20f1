/*
 * A nested scroll connection that reacts after a fling, expanding a bottom sheet.
 */
package unnamed

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

/** After an upward fling, expands [sheet] if it is not expanded yet and has an expanded anchor,
 * and consumes the remaining vertical velocity so the sheet stays where it is. */
internal data class OpenSheetStaysPut(private val sheet: SheetState) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Downward or zero flings consume nothing.
        if (available.y >= 0f) return Velocity.Zero
        val v = sheet.currentValue
        val expanded = SheetValue.Expanded
        // The anchor check ensures that `expand` is called only when an expanded anchor exists.
        if (v != expanded && sheet.anchoredDraggableState.anchors.anchorMap.containsKey(expanded)) {
            sheet.expand()
        }
        // Only the vertical velocity is consumed; the horizontal velocity is left to the parent.
        return Velocity(0f, available.y)
    }
}
