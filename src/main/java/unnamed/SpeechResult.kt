package unnamed

import java.io.File

/**
 * A paragraph's audio: the file, the voice it is in, and whether the person should now be told
 * that the natural voice's quota is used up (once per app run). The speaker reads it as [Audio]
 * (with [Audio.fresh] for that announcement) or [Empty] when there is nothing to play.
 */
open class SpeechResult(
    open val file: File?,
    @JvmField val voice: VoiceType?,
    @JvmField val announceQuota: Boolean,
) : SpeechOutcome {

    class Audio(override val file: File, @JvmField val fresh: Boolean) : SpeechResult(file, null, fresh)

    object Empty : SpeechResult(null, null, false)
}
