package unnamed

import java.io.File

/** What asking for a word's pronunciation gives. */
sealed interface AudioResult

/** The pronunciation was already on disk. */
data class CachedAudio(@JvmField val file: File) : AudioResult

/** The server spoke the word and its audio is now on disk. */
data class SpeechAudio(@JvmField val file: File) : AudioResult

/** The server refused the text (400): the system voice has to say it. */
object SpeechRejected : AudioResult

/** The server could not be reached or failed. */
object SpeechFailed : AudioResult

/** The text is not something the server speaks (no letters, characters it does not take). */
object NotSynthesizable : AudioResult
