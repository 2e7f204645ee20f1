package unnamed;

import android.media.AudioTrack;

/**
 * Keeps the audio engine's track busy while no clip audio is written (warm-up, waits, holds): one
 * segment of the keep-warm noise each call. Answers false when the track refused it.
 */
public final class ActiveCheck {
    public final SpeechAudioEngine engine;
    public final BoolRef fadeInNoise;
    public final FloatRef noisePhase;
    public final byte[] buffer;
    public final LongRef writtenFrames;

    public ActiveCheck(SpeechAudioEngine engine, BoolRef fadeInNoise, FloatRef noisePhase, byte[] buffer, LongRef writtenFrames) {
        this.engine = engine;
        this.fadeInNoise = fadeInNoise;
        this.noisePhase = noisePhase;
        this.buffer = buffer;
        this.writtenFrames = writtenFrames;
    }

    public final Object isActive(AudioTrack track) {
        return SpeechAudioEngine.writeChunk(this.engine, this.fadeInNoise, this.noisePhase, this.buffer, this.writtenFrames, track);
    }
}
