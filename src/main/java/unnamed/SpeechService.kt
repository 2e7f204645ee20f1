package unnamed

import java.io.File

/** The pronunciation store under the name the word detail screen casts it to. */
open class SpeechService(cacheDir: File, voice: VoiceProvider) : AudioCache(cacheDir, voice)
