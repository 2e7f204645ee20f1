package unnamed

/**
 * The log under the name the Kotlin files call it: each call goes to [Fsrs]'s log (the platform
 * log and the file log that the application sets as [Trace.fileLogger]). The log knows three
 * levels; warnings and errors are written at the error level, with the cause's stack trace.
 */
object AppLog {
    @JvmStatic
    fun log(level: LogLevel, message: String) {
        Fsrs.log(level, message)
    }

    @JvmStatic
    fun logWithLevel(level: LogLevel, message: String) {
        Fsrs.log(level, message)
    }

    @JvmStatic
    fun logError(message: String, cause: Throwable?) {
        Fsrs.logErrorWithCause(message, cause)
    }

    @JvmStatic
    fun error(message: String, cause: Throwable?) {
        Fsrs.logErrorWithCause(message, cause)
    }

    @JvmStatic
    fun e(message: String, cause: Throwable?) {
        Fsrs.logErrorWithCause(message, cause)
    }

    @JvmStatic
    @JvmOverloads
    fun warn(message: String, cause: Throwable? = null) {
        Fsrs.logErrorWithCause(message, cause)
    }

    // The layout node's setters and the column's and row's alignments under the names the word
    // detail's dictionary card reads them by.
    @JvmField val SET_MEASURE_POLICY: ComposeKey = ComposeUiNode.SET_MEASURE_POLICY
    @JvmField val SET_LOCALS: ComposeKey = ComposeUiNode.SET_LOCAL_MAP
    @JvmField val SET_KEY_HASH: ComposeKey = ComposeUiNode.SET_COMPOSITE_KEY_HASH
    @JvmField val SET_MODIFIER: ComposeKey = ComposeUiNode.SET_MODIFIER
    @JvmField val APPLY_KEY_HASH: LayoutKey = WindowBoundsProvider.G
    @JvmField val COLUMN_ALIGNMENT: HorizontalBias = Layouts.START
    @JvmField val ROW_ALIGNMENT: VerticalBias = Layouts.CENTER_VERTICALLY
}
