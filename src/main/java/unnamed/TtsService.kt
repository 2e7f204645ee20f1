package unnamed

/**
 * Paragraph speech from the server (POST /v1/speech through [WordApiClient.synthesizeSpeech]) for
 * the signed-in account: the natural voice when [request]'s premium asks for it and the account
 * may have it, else the standard one. The session's access token is used and refreshed as its
 * other calls do; a server error becomes a [SpeechApiException].
 */
class TtsService(private val container: AppComponents, private val client: WordApiClient?) {

    suspend fun request(text: String, premium: Boolean): SpeechAnswer {
        val session = container.getStatsStore()
        val api = client ?: session.authApi
        return try {
            session.withAuthRetry { token -> api.synthesizeSpeech(token, text, premium) }
        } catch (e: ApiException) {
            throw SpeechApiException(e.code, e.reason ?: e.message)
        }
    }
}
