/*
 * speak trims the word, stops whatever is playing, installs this player's stop action as the
 * current one, and then takes one of three paths. A cached pronunciation file goes to synthesize,
 * a missing store falls back to the platform engine, and otherwise an enqueue job is launched in
 * the scope. synthesize hands the file to the audio engine and keeps the returned handle. stop
 * cancels the pending job, stops that handle and stops the platform engine, so any later speak
 * interrupts the previous one. The platform voice is used only once both initialized and
 * systemVoiceAvailable are true.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.UUID;

/**
 * Plays the pronunciation of a word from the pronunciation store, fetching it when it is
 * not cached yet, and falls back to the platform text-to-speech engine.
 */
public final class TextToSpeechPlayer {
    public final PronunciationStore audioCache;
    public final CoroutineScope scope;
    public final Action onFailure;
    public TextToSpeech tts;
    public boolean initialized;
    public boolean systemVoiceAvailable;
    public KeyLookup pendingJob;
    public RequestHandle playbackHandle;
    public final SpeechAudioEngine preferences;
    public final PlayerStop onStop;

    public TextToSpeechPlayer(final Context context, final PronunciationStore audioCache, final CoroutineScope scope, final Action onFailure) {
        super();
        this.audioCache = audioCache;
        this.scope = scope;
        this.onFailure = onFailure;
        // The application context backs both the audio engine instance and the TextToSpeech
        // engine.
        final Context appContext = context.getApplicationContext();
        this.preferences = SpeechAudioEngine.defaultState.getInstance(appContext);
        this.onStop = new PlayerStop(this, (byte) 16);
        // TextToSpeech initialises asynchronously and reports through the listener. Until then,
        // speakWithSystemVoice goes to onFailure.
        this.tts = new TextToSpeech(appContext, new TtsInitListener(this));
    }

    public final void synthesize(File file, final String word, final String source) {
        long requestedAt = SystemClock.elapsedRealtime();
        // The holder is created before play and filled with the handle afterwards, so the
        // callbacks passed to play can reach that handle.
        var ref = new ValueHolder3();
        CachedFile descriptor = FileCache.INSTANCE.get(file);
        RequestHandle handle = this.preferences.play(file, 3, "tts", descriptor, 0L, new PlayerOption((byte) 2), new ParserConfig((byte) 15), new PlayerSetting((byte) 9),
                new StartedCallback(this, ref, requestedAt, word, source), new FileCallback(this, ref, word, file, (byte) 12), new PlayerCallback(this, ref, (byte) 14), null);
        ref.value = handle;
        // Kept so stop can end this playback.
        this.playbackHandle = handle;
    }

    public final void prefetch(String word) {
        PronunciationStore store = this.audioCache;
        // Prefetches only when a store exists, the word is not blank and no cached file exists
        // yet. Otherwise it does nothing.
        if (store != null && !StringHelpers.isBlank(word) && store.cachedFile(word) == null) {
            PrefetchTask task = new PrefetchTask(store, word, null, (byte) 14);
            CoroutineLauncher.launch(this.scope, null, task, 3);
        }
    }

    public final void speak(String word) {
        String cleaned = StringHelpers.trim(word).toString();
        // A word that trims to empty returns immediately, without stopping current playback.
        if (cleaned.length() == 0) {
            return;
        } else {
            // Stopping first keeps a previous job or audio from overlapping the new word.
            this.stop();
            PlayerStop stopAction = this.onStop;
            // Only one stop action is active at a time; the one it replaces runs now.
            Action previous = PointerType.instance;
            PointerType.instance = stopAction;
            if (previous != null && previous != stopAction) {
                previous.run();
            }

            PronunciationStore store = this.audioCache;
            File cachedFile;
            if (store != null) {
                cachedFile = store.cachedFile(cleaned);
            } else {
                cachedFile = null;
            }

            if (cachedFile != null) {
                this.synthesize(cachedFile, cleaned, "cache");
            } else if (store == null) {
                this.speakWithSystemVoice(cleaned, "no audio client");
            } else {
                ContinuationWorker job = new ContinuationWorker(store, cleaned, this, null, (byte) 7);
                // The job is kept in pendingJob so stop, or the next speak, can cancel it.
                this.pendingJob = CoroutineLauncher.launch(this.scope, null, job, 3);
            }
        }
    }

    public final void stop() {
        CancellableJob job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }

        this.pendingJob = null;
        RequestHandle handle = this.playbackHandle;
        if (handle != null) {
            handle.stop();
        }

        this.playbackHandle = null;

        TextToSpeech engine;
        try {
            // Errors from the engine's stop are swallowed, so stop always finishes after clearing
            // both handles.
            engine = this.tts;
            if (engine != null) {
                engine.stop();
            }
        } catch (Throwable ignored) {

        }

    }

    public final void speakWithSystemVoice(String word, String reason) {
        TextToSpeech engine = this.tts;
        LogLevel level = LogLevel.INFO;
        Action onFailure = this.onFailure;
        if (engine != null && this.initialized && this.systemVoiceAvailable) {
            DefaultRelease.log(level, "[tts] system voice for \"" + word + "\": " + reason);
            // Queue mode 0 flushes earlier utterances, and a random UUID serves as the utterance
            // id. A return of -1 means the request failed, which triggers onFailure.
            if (engine.speak(word, 0, null, UUID.randomUUID().toString()) == -1) {
                onFailure.run();
            }

            return;
        } else {
            // Reached when the engine is missing, not yet initialised or lacks a voice. The word
            // is logged along with the reason, and onFailure runs.
            DefaultRelease.log(level, "[tts] cannot say \"" + word + "\": " + reason + ", and no system voice");
            onFailure.run();
        }
    }
}
