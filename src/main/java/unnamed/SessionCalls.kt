package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [SyncManager2.withAuthRetry] for a caller that is a hand-written state machine (DbOperationLambda):
 * it gets COROUTINE_SUSPENDED or the answer back and is resumed with the answer later, as a
 * suspend call would do.
 */
@Suppress("UNCHECKED_CAST")
fun SyncManager2.execute(continuation: Any?, op: suspend (String) -> Any?): Any? =
    (suspend { withAuthRetry(op) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
