package unnamed;

import android.media.AudioManager;

/**
 * Hears audio focus changes for the speech engine's focus request. Losing focus for good (another
 * app starts playing) ends the clip the way a lost output does; a transient loss or a gain
 * changes nothing.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final SpeechAudioEngine engine;
    public final byte kind;

    public FocusChangeListener(SpeechAudioEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
            return;
        }
        SpeechAudioEngine engine = this.engine;
        Action action;
        engine.lock.lock();
        try {
            action = engine.endRequest("focus");
        } finally {
            engine.lock.unlock();
        }
        // Runs after the lock is released, like the engine's other end paths.
        if (action != null) {
            action.invoke();
        }
    }
}
