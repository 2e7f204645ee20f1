package unnamed

/**
 * Coroutine bodies launched in a scope, picked by kind. Kind 1 gets a word's pronunciation that is
 * not cached yet: it asks the store, then the word player plays the file, or says the word with
 * the system voice when the server refused it, failed, or does not speak such text. Kind 7 does
 * the same for the audio engine's word player (TextToSpeechPlayer).
 */
class ContinuationWorker(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = when (kind.toInt()) {
        1 -> {
            val text = second as String
            val player = third as SpeechPlayer
            when (val result = (first as AudioCache).fetchFile(text)) {
                is CachedAudio -> player.playFile(result.file, text, "cache")
                is SpeechAudio -> player.playFile(result.file, text, "server")
                SpeechRejected -> player.speakWithSystemVoice(text, "the server refused the text")
                SpeechFailed -> player.speakWithSystemVoice(text, "the server failed")
                NotSynthesizable, null -> player.speakWithSystemVoice(text, "not a text the server speaks")
            }
            kotlin.Unit
        }
        7 -> {
            val word = second as String
            val player = third as TextToSpeechPlayer
            when (val result = (first as AudioCache).fetchFile(word)) {
                is CachedAudio -> player.synthesize(result.file, word, "cache")
                is SpeechAudio -> player.synthesize(result.file, word, "server")
                SpeechRejected -> player.speakWithSystemVoice(word, "the server refused the text")
                SpeechFailed -> player.speakWithSystemVoice(word, "the server failed")
                NotSynthesizable, null -> player.speakWithSystemVoice(word, "not a text the server speaks")
            }
            kotlin.Unit
        }
        else -> throw IllegalStateException("ContinuationWorker has no body for kind $kind")
    }
}
