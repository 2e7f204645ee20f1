package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Recognition through the backend for the signed-in account: the session's bearer (renewed as
 * [SyncManager2.withAuthRetry] does) and [WordApiClient.recognize]. With no one signed in the
 * call fails with a 401, which the recognition run reads as unavailable.
 */
class SessionVisionApi(private val sync: SyncManager2) : VisionApi {
    @Suppress("UNCHECKED_CAST")
    override fun recognize(image: ByteArray, contentType: String, mode: Any?, continuation: o80): Any? =
        // The caller is a compiled state machine: it gets COROUTINE_SUSPENDED or the answer back, and
        // is resumed with the answer later, as a suspend call would do.
        (suspend { sync.withAuthRetry { sync.authApi.recognize(it, image, contentType, mode) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<VisionResponse>)
}
