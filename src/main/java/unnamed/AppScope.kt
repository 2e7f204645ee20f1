package unnamed

/** The application's long-lived coroutine scope under the name the paragraph speech cache takes it by. */
typealias AppScope = AppCoroutineScope
