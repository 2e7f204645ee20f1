/*
 * Builds the engine's track only when get is called. The holder, frame count and noise flag are
 * passed to SpeechAudioEngine.createTrack as the objects themselves, not their values.
 */
package unnamed;

/** Answers the audio engine's track, opening and starting one when none is open. */
public final class TrackSource implements Action {
    public final ValueHolder3 trackRef;
    public final SpeechAudioEngine engine;
    public final LongRef writtenFrames;
    public final BoolRef fadeInNoise;

    public TrackSource(ValueHolder3 trackRef, SpeechAudioEngine engine, LongRef writtenFrames, BoolRef fadeInNoise) {
        this.trackRef = trackRef;
        this.engine = engine;
        this.writtenFrames = writtenFrames;
        this.fadeInNoise = fadeInNoise;
    }

    @Override
    public Object get() {
        // Each get call hands over the same holders, so createTrack works on their contents as
        // they are at that call.
        return SpeechAudioEngine.createTrack(this.trackRef, this.engine, this.writtenFrames, this.fadeInNoise);
    }
}
