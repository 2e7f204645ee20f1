package unnamed

import android.media.MediaPlayer

/**
 * The coroutine body the word player launches when no other audio plays (the same as SuspendTask
 * kind 10): the word starts once the keep-alive found the output route awake.
 */
internal class WarmStartJob(
    @JvmField val keepAlive: AudioKeepAlive,
    @JvmField val wake: CandidateHolder,
    @JvmField val player: SpeechPlayer,
    @JvmField val mediaPlayer: MediaPlayer,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        startWhenWarm(keepAlive, wake, player, mediaPlayer)
        return kotlin.Unit
    }
}
