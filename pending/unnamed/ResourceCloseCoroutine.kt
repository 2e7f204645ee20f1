/*
 * Suspends until a cache closes or, unless the scope is already closed, runs the scope's close
 * action within its own context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

suspend fun closeCache(target: Cache) {
    target.awaitClose()
}

suspend fun closeScope(target: ResourceScope): Any? {
    if (target.closed.get()) {
        FunctionHelper.failState("This scope has already been closed.")
        return null
    }
    return withContext(target.context, ScopeCloseAction(target, null as Continuation<Any?>?))
}
