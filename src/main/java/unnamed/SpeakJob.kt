package unnamed

/**
 * One paragraph read aloud by the speaker (launched by [TextToSpeechSpeaker.speak] and again by the
 * speaker's error path after a broken file was dropped); the epoch is the speaker's generation it
 * belongs to.
 */
class SpeakJob(
    @JvmField val speaker: TextToSpeechSpeaker,
    @JvmField val text: String,
    @JvmField val epoch: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        AudioLoadContinuation(speaker, text, epoch)
        return kotlin.Unit
    }
}
