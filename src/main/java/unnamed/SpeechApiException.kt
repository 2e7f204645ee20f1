package unnamed

/** The speech server answered with an error: its HTTP status and the reason it gave. */
class SpeechApiException(@JvmField val code: Int, @JvmField val detail: String?) :
    Exception("speech request failed: $code ${detail ?: ""}".trim())
