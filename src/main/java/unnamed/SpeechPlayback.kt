package unnamed

import android.media.MediaPlayer

/**
 * The word player's delayed start (SuspendTask case 10): with no other audio playing, the output
 * route may still be asleep, so a keep-alive plays first and the word starts once the route
 * reports a steady clock (at most 1.5 s). The wait goes into the playback log as "wake"; a player
 * stopped or replaced meanwhile is not started.
 */
internal suspend fun startWhenWarm(keepAlive: AudioKeepAlive, wake: CandidateHolder, player: SpeechPlayer, mediaPlayer: MediaPlayer) {
    val waited = keepAlive.measureStartLatency()
    wake.value = if (waited >= 1500L) "timeout" else "${waited}ms"
    if (player.mediaPlayer === mediaPlayer) {
        mediaPlayer.start()
    }
}
