package unnamed

import java.io.File

/**
 * The pronunciation store ([AudioCache]) under the name the container builds it by and the system
 * voice player holds it as: the same files, the same fetch.
 */
class PronunciationStore(cacheDir: File, voice: VoiceProvider) : SpeechService(cacheDir, voice) {
    /** The word's cached audio, or null: [getCachedFile] under the player's name for it. */
    fun cachedFile(text: String): File? = getCachedFile(text)

    companion object
}
