package unnamed

/** The application's coroutine scope (a supervisor job on the default dispatcher). */
typealias AppCoroutineScope = CoroutineScopeImpl
