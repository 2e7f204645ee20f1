/*
 * Packages a deferred call to SpeechAudioEngine.releaseTrack as an Action. The constructor
 * captures the track holder, noise flag, phase, byte buffer, engine and frame counter, and each
 * run or release passes all six to that static method unchanged.
 */
package unnamed;

/** Closes the audio engine's track (with a short fade when noise was playing). */
public final class Waiter implements Action {
    public final ValueHolder3 trackRef;
    public final BoolRef fadeInNoise;
    public final FloatRef noisePhase;
    public final byte[] buffer;
    public final SpeechAudioEngine engine;
    public final LongRef writtenFrames;

    public Waiter(ValueHolder3 trackRef, BoolRef fadeInNoise, FloatRef noisePhase, byte[] buffer, SpeechAudioEngine engine, LongRef writtenFrames) {
        this.trackRef = trackRef;
        this.fadeInNoise = fadeInNoise;
        this.noisePhase = noisePhase;
        this.buffer = buffer;
        this.engine = engine;
        this.writtenFrames = writtenFrames;
    }

    public final void release() {
        SpeechAudioEngine.releaseTrack(this.trackRef, this.fadeInNoise, this.noisePhase, this.buffer, this.engine, this.writtenFrames);
    }

    @Override
    public Object run() {
        // run does nothing beyond release; the unit value only satisfies the Action contract.
        release();
        return UnitValue.INSTANCE;
    }
}
