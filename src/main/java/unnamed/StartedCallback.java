package unnamed;

import android.os.SystemClock;

/**
 * The word player's end callback for one clip: logs how long the word took from the tap to the end
 * of its audio, and forgets the clip's handle if the player still holds it.
 */
public final class StartedCallback implements Invokable {
    public final TextToSpeechPlayer player;
    public final ValueHolder3 handleRef;
    public final long requestedAt;
    public final String word;
    public final String source;

    public StartedCallback(TextToSpeechPlayer player, ValueHolder3 handleRef, long requestedAt, String word, String source) {
        this.player = player;
        this.handleRef = handleRef;
        this.requestedAt = requestedAt;
        this.word = word;
        this.source = source;
    }

    @Override
    public Object invoke(Object info) {
        DefaultRelease.log(LogLevel.INFO, "[tts] played \"" + this.word + "\" from=" + this.source + " " + info
                + " totalMs=" + (SystemClock.elapsedRealtime() - this.requestedAt));
        if (this.player.playbackHandle == this.handleRef.value) {
            this.player.playbackHandle = null;
        }
        return UnitValue.INSTANCE;
    }
}
