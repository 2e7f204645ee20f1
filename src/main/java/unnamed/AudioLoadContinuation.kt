/*
 * Synthesizes speech for a payload and starts playing it, or hands the payload to speakEmpty when
 * no audio comes back. Requests with the same flag and text share one Deferred in ctx.inFlight,
 * which runs on the IO dispatcher. After the await, the epoch passed in is compared with
 * vec.generation, so a call that a newer one has replaced stops there.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun AudioLoadContinuation( vec: TextToSpeechSpeaker, payload: String, epoch: Int) {
    val ctx = vec.config
    val key = payload
    val source: SpeechResult = if (ctx == null) {
        SpeechResult.Empty
    } else {
        val flag = vec.resolveFlag()
        val text = normalizeSpeechText(key)
        if (text == null) {
            SpeechResult.Empty
        } else {
            val cacheKey = "$flag:${speechCacheKey(text)}"
            // Share one running request per text and flag
            val pending = synchronized(ctx.inFlight) {
                // Only an active entry is reused; a finished or cancelled one is replaced by a new
                // request.
                ctx.inFlight[cacheKey]?.takeIf { it.isActive } ?: ctx.scope.async(Dispatchers.IO) {
                    ctx.synthesize(text, flag)
                }.also { created ->
                    ctx.inFlight[cacheKey] = created
                    created.invokeOnCompletion {
                        synchronized(ctx.inFlight) {
                            // The identity check keeps a finished request from removing a newer
                            // one stored under the same key.
                            if (ctx.inFlight[cacheKey] === created) ctx.inFlight.remove(cacheKey)
                        }
                    }
                }
            }
            pending.await() ?: SpeechResult.Empty
        }
    }
    if (epoch != vec.generation)return
    when (source) {
        is SpeechResult.Audio -> {
            if (source.fresh)vec.freshAudioListener.onFreshAudio()
            val file=source.file
            val manager = vec.audioManager
            val solo = manager == null || !manager.isMusicActive
            manager?.requestAudioFocus(vec.focusRequest)
            val j = ValueRef()
            // The callbacks read the player through j because k is assigned to j only after
            // construction.
            val k = AudioPlayer(file, vec.audioAttributes, solo, { vec.onPlaybackStarted(j.value as AudioPlayer?, epoch) }, { vec.onPlaybackEnded(j.value as AudioPlayer?, epoch, it) }, StateConsumer(2, epoch, vec, j, file, key))
            j.value = k
            vec.audioSink = k
        }
        SpeechResult.Empty -> vec.speakEmpty(key, epoch)
    }
}
