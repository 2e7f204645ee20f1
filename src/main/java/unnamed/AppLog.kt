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
}
