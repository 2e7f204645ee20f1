package unnamed

/**
 * Requests one token for the trimmed text and voice, signed with the current auth token.
 */
suspend fun StateMachine.requestToken(inputText: String, inputVoice: String): TokenResult? = tokenService.request(
    fingerprint = inputText.trim(),
    voice = inputVoice.trim(),
    accessToken = requireAuthToken(),
    requestHash = clientId,
    sessionId = clientKey
)
