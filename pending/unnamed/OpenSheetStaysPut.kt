/*
 * Wraps a sheet controller as a callback whose readRange reacts to a negative vertical amount by
 * expanding the sheet and returning that vertical amount as its result. Equality and hashing use
 * only the sheet, so two wrappers around equal controllers compare equal.
 */
package unnamed

class OpenSheetStaysPut(val sheet: SheetController) : DefaultCallbacks {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSheetStaysPut) return false
        if (sheet != other.sheet) return false
        return true
    }

    override fun hashCode(): Int {
        return sheet.hashCode()
    }

    // An upward fling expands the sheet if it can, and its vertical velocity is consumed.
    override suspend fun readRange(consumed: Long, available: Long): Any? {
        if (LongValue.vertical(available) >= 0.0f) {
            return LongValue(0L)
        } else {
            val current = sheet.currentValue()
            // Expansion is requested only when the sheet is not already expanded and an Expanded
            // anchor exists.
            if (current != SheetValue.Expanded && sheet.draggableState.anchors().positions.containsKey(SheetValue.Expanded)) {
                sheet.expand()
            }
            val velocity = FlowUtils.pack(0.0f, LongValue.vertical(available))
            return LongValue(velocity)
        }
    }

    override fun toString(): String {
        return "OpenSheetStaysPut(sheet=$sheet)"
    }

}
