/*
 * Runs when a MediaPlayer finishes speaking. It logs what was played, its source, the wake value,
 * the output device and how long playback took. It then releases the player and the playback
 * resources held by the SpeechPlayer. The player release and the audio focus step each swallow
 * their own errors.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;

public final class TtsCompletionListener implements MediaPlayer.OnCompletionListener {
    public final long startTime;
    public final String text;
    public final String source;
    public final CandidateHolder wake;
    public final SpeechPlayer playerHolder;

    public TtsCompletionListener(long startTime, String text, String source, CandidateHolder wake, SpeechPlayer playerHolder) {
        this.startTime = startTime;
        this.text = text;
        this.source = source;
        this.wake = wake;
        this.playerHolder = playerHolder;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioDeviceInfo audioDeviceInfo;
        // startTime must come from SystemClock.elapsedRealtime for this to be a duration; a start
        // of 1000 and a current time of 3500 log ms=2500.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        // getRoutedDevice needs API level 28, so older systems pass null to the device
        // description.
        if (Build.VERSION.SDK_INT >= 28) {
            audioDeviceInfo = mediaPlayer.getRoutedDevice();
        } else {
            audioDeviceInfo = null;
        }
        String describeDeviceType = TextUtils.describeDeviceType(audioDeviceInfo);
        StringBuilder sb = new StringBuilder("[tts] played \"");
        sb.append(this.text);
        sb.append("\" from=");
        sb.append(this.source);
        sb.append(" wake=");
        sb.append(this.wake.value);
        sb.append(" device=");
        sb.append(describeDeviceType);
        sb.append(" ms=");
        sb.append(elapsedRealtime);
        WindowBoundsProvider.logWithLevel(LogLevel.INFO, sb.toString());
        mediaPlayer.getClass();
        try {
            // Release comes after logging, because the routed device is read from the live player.
            mediaPlayer.release();
        } catch (Throwable unused) {
        }
        SpeechPlayer speechPlayer = this.playerHolder;
        // Clears the holder's player only when it is still this one, so a newer player started in
        // the meantime stays in place.
        if (speechPlayer.mediaPlayer == mediaPlayer) {
            speechPlayer.mediaPlayer = null;
        }
        AudioKeepAlive audioKeepAlive = speechPlayer.playbackState;
        if (audioKeepAlive != null) {
            audioKeepAlive.release();
        }
        // Cleared after release, so later code finds no keep-alive on the holder.
        speechPlayer.playbackState = null;
        try {
            AudioManager audioManager = speechPlayer.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(speechPlayer.focusRequest);
            }
        } catch (Throwable unused2) {
        }
    }
}
