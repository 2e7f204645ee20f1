/*
 * Speaks text aloud, preferring audio files from an AudioCache and falling back to the platform
 * TextToSpeech engine. speak passes the text through StringUtil.w0 and stops current output. It
 * then takes the shared PointerType.instance slot and plays a cached file, fetches one in a
 * background job, or uses the system voice when there is no cache. playFile drives a MediaPlayer
 * under audio focus, and stopPlayback tears down the job, player, keep-alive, focus and TTS
 * output. speakWithSystemVoice runs errorCallback when the system voice is unavailable or rejects
 * the text.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.UUID;

public final class SpeechPlayer implements PlayerState {
    public final AudioCache audioCache;
    public final AudioAttributes audioAttributes;
    public final AudioManager audioManager;
    public final Action errorCallback;
    public final AudioFocusRequest focusRequest;
    public MediaPlayer mediaPlayer;
    public AudioKeepAlive playbackState;
    public mb3 playbackJob;
    public final CoroutineScope2 scope;
    public final PlayerStop stopAction;
    public boolean systemVoiceReady;
    public TextToSpeech tts;
    public boolean ttsInitialized;

    /**
     * scope and action are null-checked at once. audioManager can be null, so every later use
     * checks it.
     */
    public SpeechPlayer(Context context, AudioCache audioCache, CoroutineScope2 scope, Action action) {
        scope.getClass();
        action.getClass();
        this.audioCache = audioCache;
        this.scope = scope;
        this.errorCallback = action;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        AudioManager audioManager = (AudioManager)applicationContext.getSystemService( AudioManager.class );
        this.audioManager = audioManager;
        // Usage 1 and content type 1 are the Android constants for media playback of speech.
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage( 1 ).setContentType( 1 ).build();
        attributes.getClass();
        this.audioAttributes = attributes;
        // Focus gain 3 is the transient, may-duck request, so other audio can keep playing at
        // lower volume.
        AudioFocusRequest request =
                new AudioFocusRequest.Builder( 3 ).setAudioAttributes( attributes ).build();
        request.getClass();
        this.focusRequest = request;
        this.stopAction = new PlayerStop( this, (byte) 15 );
        // Engine setup finishes asynchronously through TtsInitListener. Until ttsInitialized and
        // systemVoiceReady are both true, speakWithSystemVoice refuses to speak.
        this.tts = new TextToSpeech( applicationContext, new TtsInitListener( this ));
    }

    public final void playFile( File file, String text, String source )
    {
        AudioAttributes audioAttributes = this.audioAttributes;
        AudioManager audioManager = this.audioManager;
        // Music activity is sampled before this player exists, so its own output cannot count. The
        // result picks between an immediate start and the warm-start path below.
        boolean musicActive = false;
        if( audioManager != null )
            musicActive = audioManager.isMusicActive();

        // startedAt and playbackProfile are shared with the completion listener. playbackProfile
        // is also shared with WarmStartJob, which may replace its starting value "none".
        final long startedAt = SystemClock.elapsedRealtime();
        final CandidateHolder playbackProfile = new CandidateHolder();
        playbackProfile.value = "none";

        final MediaPlayer mediaPlayer = new MediaPlayer();
        // The field is set before any setup call, so stopPlayback can release this player even if
        // preparation is still running or has failed.
        this.mediaPlayer = mediaPlayer;
        final SpeechPlaybackFailure finishPlaybackWithError =
                new SpeechPlaybackFailure( text, this, mediaPlayer, file );

        try
        {
            mediaPlayer.setAudioAttributes( audioAttributes );
            mediaPlayer.setDataSource( file.getPath() );
            mediaPlayer.setOnCompletionListener( new TtsCompletionListener(
                    startedAt, text, source, playbackProfile, this ) );
            mediaPlayer.setOnErrorListener( new ErrorListener( finishPlaybackWithError ));
            // prepare is synchronous and throws on an unreadable file, which jumps to the catch
            // before focus is requested.
            mediaPlayer.prepare();
            if( audioManager != null )
                audioManager.requestAudioFocus( this.focusRequest );
            // When music is already playing the player starts at once. Otherwise an AudioKeepAlive
            // and a WarmStartJob take over, and the job is stored so stopPlayback can end it.
            if( musicActive )
            {
                mediaPlayer.start();
            }
            else
            {
                AudioKeepAlive keepAlive = new AudioKeepAlive( audioAttributes );
                this.playbackState = keepAlive;
                this.playbackJob = CollectionUtil.J(
                        this.scope,
                        null,
                        new WarmStartJob( keepAlive, playbackProfile, this, mediaPlayer, null ),
                        3 );
            }
        }
        catch( Exception exc )
        {
            // getMessage may be null, so toString supplies a fallback text for the failure
            // handler.
            String msg = exc.getMessage();
            if ( msg == null ) {
                msg = exc.toString();
            }
            finishPlaybackWithError.accept(msg);
        }
    }

    public final void cacheAudio(String text) {
        text.getClass();
        AudioCache audioCache = this.audioCache;
        // Fetches only when a cache exists, StringUtil.f0 rejects the text and nothing is cached
        // yet. The returned job is not kept, so stopPlayback never touches it.
        if (audioCache != null && !StringUtil.f0(text) && audioCache.getCachedFile(text) == null) {
            CacheFetchTask fetchTask = new CacheFetchTask(audioCache, text, null, (byte) 10);
            CollectionUtil.J(this.scope, null, fetchTask, 3);
        }
    }

    public final void speak(String text) {
        text.getClass();
        String trimmed = StringUtil.w0(text).toString();
        // An empty result returns before stopPlayback, so current playback continues.
        if (trimmed.length() == 0) {
            return;
        }
        stopPlayback();
        PlayerStop thunkRunner = this.stopAction;
        thunkRunner.getClass();
        // stopAction replaces the previous holder of the static slot. That holder is then run once
        // unless it is this same object.
        Action action = PointerType.instance;
        PointerType.instance = thunkRunner;
        if (action != null && action != thunkRunner) {
            action.run();
        }
        AudioCache audioCache = this.audioCache;
        // Three routes: a cached file plays with source "cache", no cache goes to the system
        // voice, and otherwise a ContinuationWorker job fetches audio and is stored so a later
        // stop cancels it.
        File cachedFile = audioCache != null ? audioCache.getCachedFile(trimmed) : null;
        if (cachedFile != null) {
            playFile(cachedFile, trimmed, "cache");
        } else if (audioCache == null) {
            speakWithSystemVoice(trimmed, "no audio client");
        } else {
            ContinuationWorker worker = new ContinuationWorker(audioCache, trimmed, this, null, (byte) 1);
            mb3 job = CollectionUtil.J(this.scope, null, worker, 3);
            this.playbackJob = job;
        }
    }

    public final void speakWithSystemVoice(String text, String reason) {
        TextToSpeech textToSpeech = this.tts;
        LogLevel logLevel = LogLevel.INFO;
        Action action = this.errorCallback;
        // All three of a TTS object, a finished init and a ready voice are needed; missing any one
        // logs the reason and runs errorCallback.
        if (textToSpeech == null || !this.ttsInitialized || !this.systemVoiceReady) {
            WindowBoundsProvider.logWithLevel(logLevel, HashUtil.j("[tts] cannot say \"", text, "\": ", reason, ", and no system voice"));
            action.run();
            return;
        }
        WindowBoundsProvider.logWithLevel(logLevel, "[tts] system voice for \"" + text + "\": " + reason);
        // Queue mode 0 flushes earlier utterances, and a random UUID serves as utterance id. A
        // return of -1 means the engine rejected the request, so errorCallback runs.
        if (textToSpeech.speak(text, 0, null, UUID.randomUUID().toString()) == -1) {
            action.run();
        }
    }

    public final void stopPlayback() {
        JobHandle2 job = this.playbackJob;
        if (job != null) {
            job.a(null);
        }
        // a(null) is called on the previous job before the field is cleared.
        this.playbackJob = null;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                // stop is called only while playing. Each teardown step has its own catch, so one
                // failure does not skip release, keep-alive cleanup, focus or TTS stop.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Throwable ignored) {
            }
            try {
                mediaPlayer.release();
            } catch (Throwable ignored) {
            }
            // The field is cleared only if it still holds the player released here, so a player
            // assigned meanwhile is not lost.
            if (this.mediaPlayer == mediaPlayer) {
                this.mediaPlayer = null;
            }
        }
        AudioKeepAlive keepAlive = this.playbackState;
        if (keepAlive != null) {
            keepAlive.release();
        }
        this.playbackState = null;
        // Focus is abandoned with the same request object that playFile used.
        try {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(this.focusRequest);
            }
        } catch (Throwable ignored) {
        }
        try {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null) {
                textToSpeech.stop();
            }
        } catch (Throwable ignored) {
        }
    }
}
