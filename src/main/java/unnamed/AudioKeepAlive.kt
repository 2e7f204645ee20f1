/*
 * Keeps an audio output stream running by writing a fixed 480-sample buffer of silent 16-bit
 * samples to a 24 kHz mono streaming AudioTrack from a background thread. The constructor starts
 * playback and the writer thread. measureStartLatency then polls the track's timestamps to see
 * when the position advances at a steady rate, and release stops the writer before tearing down
 * the track. The running flag is volatile because the caller's thread writes it and the writer
 * loop reads it.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTimestamp
import android.media.AudioTrack
import android.os.SystemClock
import kotlin.concurrent.thread
import kotlinx.coroutines.delay

internal class AudioKeepAlive(usage: AudioAttributes) {

    private val track: AudioTrack

    @Volatile private var running = true

    private val wakerThread: Thread

    init {

        val format = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(24_000)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build()

        val minBuffer = AudioTrack.getMinBufferSize(
            24_000, AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )

        track = AudioTrack.Builder()
            .setAudioAttributes(usage)
            .setAudioFormat(format)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .setBufferSizeInBytes(maxOf(minBuffer, 4_800))
            .build()

        val silence = ShortArray(480)

        track.play()

        wakerThread = thread(name = "pronunciation-waker") {
            wake(silence)
        }
    }

    private fun wake(silence: ShortArray) {
        // In stream mode write blocks until buffer space frees up, so this loop is paced by
        // playback rather than spinning.
        while (running) track.write(silence, 0, silence.size)
    }

    // Waits until the reported playback position advances at roughly the sample rate.
    suspend fun measureStartLatency(): Long {

        val deadline = SystemClock.elapsedRealtime() + 1500L

        val ts = AudioTimestamp()

        var baseFrame = -1L
        var baseNanos = 0L

        while (SystemClock.elapsedRealtime() < deadline) {

            delay(20)

            if (track.getTimestamp(ts)) {

                val frame = ts.framePosition
                val nanos = ts.nanoTime

                if (frame > 0L) {

                    if (baseFrame < 0L) {

                        baseFrame = frame
                        baseNanos = nanos

                    } else {

                        val elapsedNanos = nanos - baseNanos

                        if (elapsedNanos >= 100_000_000L) {

                            // The rate is accepted when the frame count falls between 80 and 125
                            // percent of the expected count; over 100 ms that means 1,920 to 3,000
                            // frames against an expected 2,400.
                            val expectedFrames =
                                24_000L * elapsedNanos / 1_000_000_000.0

                            val actualFrames =
                                (frame - baseFrame).toDouble()

                            val jitterDetected =
                                actualFrames > expectedFrames * 1.25 ||
                                        actualFrames < expectedFrames * 0.8

                            if (!jitterDetected) {

                                delay(150)

                                // Equals the time since the call began, including the final 150 ms
                                // wait.
                                return SystemClock.elapsedRealtime() - deadline + 1500L
                            }

                            // On an uneven rate the base point moves forward and measuring starts
                            // over from here.
                            baseFrame = frame
                            baseNanos = nanos
                        }
                    }
                }
            }
        }

        // Falls back to the full 1,500 ms window when no steady advance was seen.
        return 1500L
    }

    fun release() {

        running = false

        try { wakerThread.join(200L) } catch (_: Throwable) {}

        try { track.pause() } catch (_: Throwable) {}
        try { track.flush() } catch (_: Throwable) {}
        try { track.release() } catch (_: Throwable) {}
    }
}
