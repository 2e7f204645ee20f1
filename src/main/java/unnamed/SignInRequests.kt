package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the sign-in form's code request for SharedUiHelpers.sendCode (SignInSendCodeAction's
 * target): loading on and the last error cleared, then [SyncTask.requestCode] in the form's scope,
 * with the resend wait counted down into the form's seconds counter.
 */
object SignInRequests {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun sendCode(
        email: String, scope: kotlinx.coroutines.CoroutineScope, codeSentTo: MutableFlag<*>, country: MutableFlag<*>,
        errorMessage: MutableFlag<*>, service: SyncService, describeError: Invokable, loading: MutableFlag<*>,
        codeInput: MutableFlag<*>, cooldownSeconds: RetryCounter,
    ): Job {
        val error = errorMessage as MutableState<String?>
        val busy = loading as MutableState<Boolean>
        busy.value = true
        // requestCode sets an error only when one occurs, so the one of an earlier request goes now.
        error.value = null
        val describe: (ApiError) -> String = { describeError.invoke(it) as String }
        val cooldown = Countdown(scope) { cooldownSeconds.intValue = it }
        return scope.launch {
            // The form gives no text of its own for a refused address: its description of that error.
            val invalidRequest = describe(ApiError(400, "invalidRequest", "invalid request", null))
            SyncTask().requestCode(service, email, invalidRequest, describe, codeSentTo as MutableState<String?>,
                codeInput as MutableState<String>, cooldown, error, busy)
        }
    }
}
