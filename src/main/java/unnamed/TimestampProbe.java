package unnamed;

import android.media.AudioTrack;

/**
 * Two small jobs on the audio engine's track, told apart by the constructor used.
 * (written frames, engine): answers the frames written to the track since it was opened or last
 * stopped. (engine, written frames): stops the track at once, dropping what it still holds, and
 * restarts both that count and the warm-up clock, as the head position restarts with it.
 */
public final class TimestampProbe {
    public final LongRef writtenFrames;
    public final SpeechAudioEngine engine;
    public final boolean stops;

    public TimestampProbe(LongRef writtenFrames, SpeechAudioEngine engine) {
        this.writtenFrames = writtenFrames;
        this.engine = engine;
        this.stops = false;
    }

    public TimestampProbe(SpeechAudioEngine engine, LongRef writtenFrames) {
        this.writtenFrames = writtenFrames;
        this.engine = engine;
        this.stops = true;
    }

    public final Object read(AudioTrack track) {
        if (!this.stops) {
            return this.writtenFrames.value;
        }
        try {
            track.pause();
        } catch (Throwable ignored) {
        }
        try {
            track.flush();
        } catch (Throwable ignored) {
        }
        this.writtenFrames.value = 0L;
        this.engine.playStartTime = 0L;
        return UnitValue.INSTANCE;
    }
}
