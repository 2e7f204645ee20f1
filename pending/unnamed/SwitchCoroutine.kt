package unnamed

class SwitchCoroutine(private val sheet: SheetController, private val label: Byte) {
    suspend fun run() {
        // Two labels map to each action. Any other label hides the sheet.
        when (label) {
            2.toByte(), 9.toByte() -> sheet.show()
            4.toByte(), 7.toByte() -> sheet.expand()
            6.toByte(), 8.toByte() -> sheet.collapse()
            else -> sheet.hide()
        }
    }
}
