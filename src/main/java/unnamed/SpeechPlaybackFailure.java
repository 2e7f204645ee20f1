/*
 * Handles a failed playback given a reason string. It logs the reason, releases the keep-alive and
 * this playback's MediaPlayer, and abandons audio focus. It then deletes the cached file when the
 * player has an audio cache, and finally hands the key to the system voice.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.File;

/**
 * The word player's failure path for one playback (Dispatcher2 kind 12 builds the same): logs the
 * reason, releases what the playback held, drops the cached file that failed to play and lets the
 * system voice say the word instead.
 */
public final class SpeechPlaybackFailure implements ValueConsumer {
    public final String key;
    public final SpeechPlayer speechPlayer;
    public final MediaPlayer existing;
    public final File cached;

    public SpeechPlaybackFailure(String key, SpeechPlayer speechPlayer, MediaPlayer existing, File cached) {
        this.key = key;
        this.speechPlayer = speechPlayer;
        this.existing = existing;
        this.cached = cached;
    }

    @Override
    public Object accept(Object input) {
        String key = this.key;
        SpeechPlayer speechPlayer = this.speechPlayer;
        MediaPlayer existing = this.existing;
        File cached = this.cached;
        String reason = (String) input;
        reason.getClass();
        WindowBoundsProvider.logError("[tts] cannot play \"" + key + "\": " + reason, null);
        AudioKeepAlive keepAlive = speechPlayer.playbackState;
        if (keepAlive != null) {
            keepAlive.release();
        }

        speechPlayer.playbackState = null;

        // Release failures are swallowed so that the focus, file and fallback steps below still
        // run.
        try {
            existing.release();
        } catch (Throwable ignored) {
        }

        // Cleared only while it still points at this playback's player, so a player started after
        // this one is left in place.
        if (speechPlayer.mediaPlayer == existing) {
            speechPlayer.mediaPlayer = null;
        }

        try {
            AudioManager audioManager = speechPlayer.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(speechPlayer.focusRequest);
            }
        } catch (Throwable ignored) {
        }

        // Only a player with an audio cache drops the file, so the audio that failed to play is
        // not kept in that cache.
        if (speechPlayer.audioCache != null) {
            try {
                cached.delete();
            } catch (Throwable ignored) {
            }
        }

        speechPlayer.speakWithSystemVoice(key, "playback failed");
        return UnitValue.INSTANCE;
    }
}
