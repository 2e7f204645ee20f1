package unnamed;

import android.media.MediaPlayer;

/**
 * Hands a word player's MediaPlayer error to the player's failure path (which drops the cached
 * file and lets the system voice say the word), and marks the error handled so no completion
 * follows.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final ValueConsumer onError;

    public ErrorListener(ValueConsumer onError) {
        this.onError = onError;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.onError.accept("MediaPlayer error what=" + what + " extra=" + extra);
        return true;
    }
}
