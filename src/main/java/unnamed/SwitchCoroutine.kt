package unnamed

class SwitchCoroutine(private val sheet: SheetController, completion: kotlin.coroutines.Continuation<*>?, private val label: Byte) : suspend (Any?) -> Any? {
    /** Launched as a coroutine block (TaskRunner, ActionTask2): the scope is not used. */
    override suspend fun invoke(scope: Any?): Any? = run()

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
