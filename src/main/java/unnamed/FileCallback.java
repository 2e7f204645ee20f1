package unnamed;

import java.io.File;

/**
 * One-argument callbacks over a file, picked by kind. Kind 12 is the word player's failure
 * callback: the clip could not be played, so its handle is forgotten, the cached file (which may
 * be broken) is deleted so the next tap fetches it again, and the system voice says the word.
 */
public final class FileCallback implements Invokable {
    public final TextToSpeechPlayer player;
    public final ValueHolder3 handleRef;
    public final String word;
    public final File file;
    public final byte kind;

    public FileCallback(TextToSpeechPlayer player, ValueHolder3 handleRef, String word, File file, byte kind) {
        this.player = player;
        this.handleRef = handleRef;
        this.word = word;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object message) {
        TextToSpeechPlayer player = this.player;
        AppLog.error("[tts] cannot play \"" + this.word + "\": " + message, null);
        if (player.playbackHandle == this.handleRef.value) {
            player.playbackHandle = null;
        }
        if (player.audioCache != null) {
            try {
                this.file.delete();
            } catch (Throwable ignored) {
            }
            FileCache.invalidate(this.file);
        }
        player.speakWithSystemVoice(this.word, "the audio did not play");
        return UnitValue.INSTANCE;
    }
}
