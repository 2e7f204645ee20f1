/*
 * Runs an email-code sign-in flow by writing each outcome into MutableState holders the caller
 * owns. requestCode asks the SyncService for a code, records where it was sent and starts the
 * cooldown at 60; signIn then checks the entered code against that email. Both turn an ApiError
 * into errorMessage, using invalidRequestMessage for reason "invalidRequest", and both clear
 * loading in finally.
 */
package unnamed

class SyncTask {

    suspend fun requestCode(
        repo: SyncService, email: String, invalidRequestMessage: String,
        describeError: (ApiError) -> String, codeSentTo: MutableState<String?>,
        codeInput: MutableState<String>, cooldown: Countdown,
        errorMessage: MutableState<String?>, loading: MutableState<Boolean>,
    ) {
        try {
            repo.runRequest("code") { repo.sendCode(email) }
            codeSentTo.value = email
            codeInput.value = ""
            cooldown.start(60)
        } catch (e: ApiError) {
            logError("[sync] code request failed: " + e.reason, null)
            // This fallback applies only before any code was sent, while codeSentTo is still null,
            // and only when the server gave retryAfter; otherwise the error is shown.
            if (e.reason == "rateLimited" && codeSentTo.value == null && e.retryAfter != null) {
                // Still move on to code entry, but wait as long as the server asks
                codeSentTo.value = email
                cooldown.start(e.retryAfter.toInt())
            } else {
                errorMessage.value = if (e.reason == "invalidRequest") invalidRequestMessage else describeError(e)
            }
        } finally {
            endLoading(loading)
        }
    }


    suspend fun signIn(
        repo: SyncService, email: String, invalidRequestMessage: String,
        describeError: (ApiError) -> String, codeInput: MutableState<String>,
        codeSentTo: MutableState<String?>, signInError: MutableState<String?>,
        errorMessage: MutableState<String?>, loading: MutableState<Boolean>,
    ) {
        try {
            when (val result = repo.signIn(email, codeInput.value)) {
                SignInResult.Success -> {
                    // A Success leaves code entry, while a Failure keeps it and shows its message
                    // in signInError.
                    codeSentTo.value = null
                    codeInput.value = ""
                }
                is SignInResult.Failure -> signInError.value = result.message
            }
        } catch (e: ApiError) {
            logError("[sync] sign-in failed: " + e.reason, null)
            errorMessage.value = if (e.reason == "invalidRequest") invalidRequestMessage else describeError(e)
        } finally {
            endLoading(loading)
        }
    }
}

/** Ends a request's loading state, however the request ended. */
internal fun endLoading(loading: MutableState<Boolean>) {
    loading.value = false
}
