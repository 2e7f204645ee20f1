/*
 * Plays one decoded 48 kHz stereo 16-bit speech clip at a time through a streaming AudioTrack, and
 * can keep the output route busy for a while after a clip ends or pauses. startRequest records the
 * new clip as activeRequest under lock and wakes the engine thread, which drives playRequest.
 * playRequest waits for PCM data, warms the route, writes the clip in small chunks and handles
 * seeks, pauses and the final drain, reporting to the main thread through posted runnables. All
 * request and hold fields are guarded by lock, and condition wakes the loop whenever they change.
 * Route availability is cached in routeState and refreshed by checkAudioRoute.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class SpeechAudioEngine {
    /**
     * Shared engine reference. It is volatile so a write from one thread is seen by the others;
     * nothing in this class assigns it.
     */
    public static volatile SpeechAudioEngine instance;
    public static final NetworkUtils defaultState = new NetworkUtils((byte) 8);
    /**
     * Last request id handed out. It is only incremented under lock in startRequest, so ids are
     * unique and rising, and a stale id never matches activeRequest again.
     */
    public long sequence;
    /**
     * The clip currently owned by the engine, or null. It is read and replaced under lock, and
     * every loop in playRequest compares its id with its own clip to detect replacement or
     * cancellation.
     */
    public ActiveClip activeRequest;
    public AudioFocusRequest focusRequest;
    /**
     * Gate for the keep-warm hold: while it is zero or less, no hold is started, and
     * onRouteChanged ignores route changes. This class only reads it.
     */
    public int holdCount;
    public volatile boolean routeCacheEnabled;
    public boolean engineStarted;
    public boolean holdActive;
    /**
     * elapsedRealtime deadline of the current hold, 25000 ms after it was started; 0 when there is
     * no hold.
     */
    public long holdUntil;
    /**
     * The track made by createTrack and cleared by releaseTrack; null means no track is open,
     * which elapsedSincePlayStart and isOtherMusicActive depend on.
     */
    public volatile AudioTrack track;
    /**
     * elapsedRealtime when the current track began playing; 0 means not yet started, and
     * elapsedSincePlayStart then reports 0.
     */
    public volatile long playStartTime;
    /**
     * elapsedRealtime of the last releaseTrack; isOtherMusicActive ignores music activity for 3500
     * ms after it.
     */
    public volatile long stopTime;
    public volatile RouteState routeState;
    public final AudioManager audioManager;
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final AudioAttributes attributes;
    /**
     * Guards activeRequest, sequence and the hold fields. Because it is reentrant, methods that
     * lock it can call clearRequest or isActiveRequest, which lock it again.
     */
    public final ReentrantLock lock;
    /**
     * Signalled whenever a request, pause, seek or hold changes; the waits in playRequest use it
     * to wake early.
     */
    public final Condition condition;
    public final StateListener stateListener;
    public final NoisyAudioReceiver routeMonitor;

    public SpeechAudioEngine(Context context) {
        Context applicationContext;
        applicationContext = context.getApplicationContext();
        // AudioManager is looked up from the application context; the code still null-checks it
        // everywhere before use.
        audioManager = (AudioManager) applicationContext.getSystemService(AudioManager.class);
        mainHandler = new Handler(Looper.getMainLooper());
        // Single worker thread; startRequest queues PrepareRunnable here, so these jobs run one
        // after another and never on the engine thread.
        executor = Executors.newSingleThreadExecutor(new NamedThreadFactory((byte) 1));
        // Media usage with speech content type. The same attributes are used for the track, for
        // focus requests and for the route query on API 33+.
        AudioAttributes buildAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        attributes = buildAttributes;

        lock = new ReentrantLock();
        condition = lock.newCondition();
        stateListener = new StateListener(this);
        routeMonitor = new NoisyAudioReceiver(applicationContext, new AudioLoopTask(this, (byte) 0));
    }

    /**
     * Returns the track held in trackRef, opening and starting one only when it is null. The new
     * track is stored both in trackRef and in engine.track, writtenFrames is reset, playStartTime
     * is stamped and fadeInNoise is set so the next writeChunk ramps up from silence rather than
     * starting at full level.
     */
    public static final AudioTrack createTrack(
            ValueHolder3 trackRef,
            SpeechAudioEngine engine,
            LongRef writtenFrames,
            BoolRef fadeInNoise) {
        AudioTrack current = (AudioTrack) trackRef.value;
        if (current != null) {
            return current;
        }
        // Minimum buffer for 48 kHz stereo 16-bit PCM (four bytes per frame). It is raised to at
        // least 12800 bytes, which is 3200 frames.
        int bufferSize = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        int target = Math.max(bufferSize, 12800);

        AudioTrack track = new AudioTrack.Builder()
                .setAudioAttributes(engine.attributes)
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(48000)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                        .build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(target)
                .build();
        trackRef.value = track;
        engine.track = track;
        writtenFrames.value = 0L;
        // Play starts before any data is written; the stamp right after feeds
        // elapsedSincePlayStart and the 600 ms warm-up checks.
        track.play();
        engine.playStartTime = SystemClock.elapsedRealtime();
        fadeInNoise.value = true;
        return track;
    }

    /**
     * Closes the track in trackRef, if any. When noise has been written since the last start
     * (fadeInNoise false) and the track is playing, one more loop segment ramping from 1 to 0 is
     * written without blocking, so the stop does not cut off abruptly. State is then cleared
     * before the platform calls, so the engine sees no track even if those calls throw.
     */
    public static final void releaseTrack(
            ValueHolder3 trackRef,
            BoolRef fadeInNoise,
            FloatRef noisePhase,
            byte[] output,
            SpeechAudioEngine engine,
            LongRef writtenFrames) {
        AudioTrack current = (AudioTrack) trackRef.value;
        if (current == null) {
            return;
        }
        if (!fadeInNoise.value && current.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            // fade the noise out before the track goes away
            noisePhase.value = NoiseBuffers.readLoopSegment(output, noisePhase.value, (float) 1, (float) 0);
            try {
                current.write(output, 0, output.length, AudioTrack.WRITE_NON_BLOCKING);
            } catch (Throwable th2) {
            }
        }
        // engine.track and playStartTime go back to null and 0, and stopTime is stamped;
        // isOtherMusicActive and elapsedSincePlayStart read these.
        trackRef.value = null;
        engine.track = null;
        writtenFrames.value = 0L;
        engine.playStartTime = 0L;
        engine.stopTime = SystemClock.elapsedRealtime();
        // Set so that the next track created starts its noise from silence.
        fadeInNoise.value = true;
        // pause, flush and release each have their own try, so a failure in one still lets the
        // next run and the track is always released.
        try {
            current.pause();
        } catch (Throwable th3) {
        }
        try {
            current.flush();
        } catch (Throwable th4) {
        }
        try {
            current.release();
        } catch (Throwable th5) {
        }
    }

    /**
     * Writes one loop segment of noise from NoiseBuffers into output and then blocks until the
     * track accepts it. If the track is not playing it is restarted and the segment ramps from 0
     * to 1; otherwise it is written at full level. Returns false only when write reports an error
     * code.
     */
    public static final boolean writeChunk(
            SpeechAudioEngine engine,
            BoolRef fadeInNoise,
            FloatRef noisePhase,
            byte[] output,
            LongRef writtenFrames,
            AudioTrack track) {
        if (track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            try {
                track.play();
            } catch (Throwable th2) {
            }
            // Only the first start stamps the time, so a restart keeps the original warm-up
            // reference.
            if (engine.playStartTime == 0) {
                engine.playStartTime = SystemClock.elapsedRealtime();
            }
            fadeInNoise.value = true;
        }
        float fromVol = fadeInNoise.value ? 0.0f : 1.0f;
        // Cleared so only the first chunk after a (re)start fades in.
        fadeInNoise.value = false;
        noisePhase.value = NoiseBuffers.readLoopSegment(output, noisePhase.value, fromVol, 1.0f);
        int wait = track.write(output, 0, output.length, AudioTrack.WRITE_BLOCKING);
        if (wait > 0) {
            // Four bytes per stereo 16-bit frame, e.g. 3840 bytes add 960 frames to writtenFrames.
            long presentedFrames = wait / 4L;
            writtenFrames.value += presentedFrames;
        }
        return wait >= 0;
    }

    /**
     * Estimates the clip frame now being heard. Frames played since anchorPosition are limited to
     * the frames actually pumped since then, added to basePosition and clamped into
     * 0..cachedFile.size. Example: head 10000, anchor 4000, pumped 5000 gives min(6000, 5000) =
     * 5000, so base 48000 yields 53000. With no track the base position is returned as is.
     */
    public static final long playbackPosition(TrackSupplier currentTrack, LongRef basePosition, CachedFile cachedFile, SpeechAudioEngine engine, LongRef anchorPosition, LongRef pumpWrittenFrames) {
        AudioTrack track = (AudioTrack) currentTrack.get();
        if (track == null) {
            return MathUtil.coerceInLong(basePosition.value, 0L, cachedFile.size);
        }
        // The head position is an unsigned 32-bit counter; masking it into a long keeps it
        // positive after it passes Integer.MAX_VALUE.
        long unsigned = track.getPlaybackHeadPosition() & 4294967295L;
        long max = unsigned - anchorPosition.value;
        if (max < 0) {
            max = 0;
        }
        if (max > pumpWrittenFrames.value) {
            max = pumpWrittenFrames.value;
        }
        long j = basePosition.value + max;
        return MathUtil.coerceInLong(j, 0L, cachedFile.size);
    }

    /**
     * Handles the end of the clip's output when the request ended. If audio is still flowing
     * (audible) and a route is ready and the clip allows keeping warm, it checks under lock
     * whether another request is now active or a hold is running; in that case the tail is faded
     * out with writeSilence so the track keeps running, otherwise trackStopper is run on the
     * track. Returns false only when the fade write fails.
     */
    public static final boolean pumpAudio(BoolRef audible, SpeechAudioEngine engine, ActiveClip activeClip, TrackSupplier currentTrack, LongRef writePosition, TimestampProbe trackStopper, CachedFile cachedFile, byte[] output, WriteFunction trackWriter) {
        boolean muteOutput = false;
        if (audible.value) {
            boolean hasOutput = engine.isRouteReady();
            if (hasOutput && !activeClip.suppressKeepWarmAfter) {
                ReentrantLock reentrantLock = engine.lock;
                reentrantLock.lock();
                try {
                    // A newer request or an active hold both mean the track will be reused, so the
                    // output is faded rather than stopped.
                    if (engine.activeRequest == null) {
                        if (!engine.holdActive || engine.holdCount <= 0) {
                            muteOutput = false;
                        } else {
                            muteOutput = true;
                        }
                    } else {
                        muteOutput = true;
                    }
                } finally {
                    reentrantLock.unlock();
                }
            }
            AudioTrack audioTrack = (AudioTrack) currentTrack.get();
            if (audioTrack != null) {
                if (muteOutput) {
                    return writeSilence(cachedFile, output, trackWriter, audioTrack, writePosition.value);
                }
                trackStopper.read(audioTrack);
                return true;
            }
        }
        return true;
    }

    /**
     * Posts a position update to the main thread. Unless force is set, calls less than 50 ms after
     * the previous post are dropped. The frame position is converted to milliseconds (48 frames
     * per ms) and clamped into 0..file.frames; for example position 96000 becomes 2000 ms.
     */
    public static final void postProgress(
            LongRef lastPostMs,
            LongRef generation,
            CachedFile file,
            SpeechAudioEngine engine,
            ActiveClip activeClip,
            long position,
            boolean force) {
        long now = SystemClock.elapsedRealtime();
        if (!force && now - lastPostMs.value < 50L) {
            return;
        }
        lastPostMs.value = now;

        // The generation is captured now, so the runnable carries the value current at post time
        // even if a later seek changes it.
        long currentGeneration = generation.value;

        long frames = file.frames;
        long ms = (frames > 0L && position > 0L) ? MathUtil.coerceInLong((1000L * position) / 48000L, 0L, frames) : 0L;

        engine.mainHandler.post(new ProgressRunnable(engine, activeClip, currentGeneration, ms, file));
    }

    // Fades the clip out from writePosition over at most 480 frames.
    public static final boolean writeSilence(CachedFile cachedFile, byte[] output, WriteFunction trackWriter, AudioTrack audioTrack, long writePosition) {
        // Frames left after writePosition. A negative value, when writePosition is past the end,
        // gives 0 and nothing is written.
        long endExclusive = cachedFile.size - writePosition;
        int remaining = (int) endExclusive;
        if (remaining < 0) {
            remaining = 0;
        }
        // At most 480 frames (10 ms at 48 kHz); with 300 frames left only 300 are ramped.
        int request = Math.min(480, remaining);
        if (request <= 0) {
            return true;
        }
        // Ramps gain from 1 to 0 across the frames copied from the clip data, so the output ends
        // near silence.
        PcmUtil.applyGain(cachedFile.data, writePosition, output, request, (float) 1, (float) 0);
        // request << 2 turns frames into bytes at four bytes per frame.
        int bytes = ((Number) trackWriter.write(audioTrack, output, 0, request << 2)).intValue();
        return bytes >= 0;
    }

    /**
     * Releases the stored focus request, if any. The field is cleared before the platform call, so
     * a second call does nothing and an exception from the call is ignored.
     */
    public final void abandonFocus() {
        AudioFocusRequest request = focusRequest;
        if (request == null) {
            return;
        }
        focusRequest = null;
        try {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                audioManager.abandonAudioFocusRequest(request);
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Decides whether the speech output goes to something other than the built-in devices and
     * stores the answer with a timestamp in routeState. Any exception while querying is treated as
     * available, and with no AudioManager the result is also true.
     */
    public final boolean checkAudioRoute() {
        boolean available = true;
        AudioManager audioManager = this.audioManager;
        AudioAttributes attributes = this.attributes;
        if (audioManager != null) {
            Object available2;
            try {
                boolean routed;
                // On API 33 and later only the devices chosen for these attributes are checked;
                // older versions look at every output device.
                if (Build.VERSION.SDK_INT >= 33) {
                    List<AudioDeviceInfo> devices = audioManager.getAudioDevicesForAttributes(attributes);
                    ArrayList<Integer> route = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(devices, 10));
                    for (AudioDeviceInfo device : devices) {
                        route.add(Integer.valueOf(device.getType()));
                    }
                    // routed unless every device is one of the built-in types
                    routed = route.isEmpty();
                    for (int i = 0; i < route.size(); i++) {
                        int type = ((Number) route.get(i)).intValue();
                        if (!DeviceTypes.builtInTypes.contains(type)) {
                            routed = true;
                            break;
                        }
                    }
                } else {
                    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                    ArrayList<Integer> route = new ArrayList<>(devices.length);
                    for (AudioDeviceInfo device : devices) {
                        route.add(Integer.valueOf(device.getType()));
                    }
                    // routed when any device is one of the external types
                    routed = route.isEmpty();
                    for (int i = 0; i < route.size(); i++) {
                        int type = ((Number) route.get(i)).intValue();
                        if (DeviceTypes.externalTypes.contains(type)) {
                            routed = true;
                            break;
                        }
                    }
                }
                // Success is stored as a Boolean and failure as an ErrorResult, so the check below
                // can turn any failure into true.
                available2 = routed;
            } catch (Throwable e) {
                available2 = new ErrorResult(e);
            }
            if (available2 instanceof ErrorResult) {
                available2 = Boolean.TRUE;
            }
            available = ((Boolean) available2).booleanValue();
        }
        long now = SystemClock.elapsedRealtime();
        // A new RouteState object is built and then published through the volatile field, so
        // readers never see a half-filled state.
        RouteState routeState = new RouteState();
        routeState.available = available;
        routeState.timestamp = now;
        this.routeState = routeState;
        return available;
    }

    /**
     * Drops the active request and its focus only if it still has this id, so a late call from an
     * older clip cannot cancel a newer one.
     */
    public final void clearRequest(long id) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ActiveClip activeClip = this.activeRequest;
            if (activeClip != null && activeClip.id == id) {
                this.activeRequest = null;
                abandonFocus();
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Launches the engine loop thread at most once; nothing in this class resets engineStarted.
     * The flag is not checked under any lock of its own.
     */
    public final void startEngineThread() {
        if (this.engineStarted) {
            return;
        }
        this.engineStarted = true;
        AudioLoopTask loopTask = new AudioLoopTask(this, (byte) 1);
        ThreadLauncher.start("speech-audio-engine", loopTask);
    }

    /**
     * Ends the clip if it is still the active one. Under lock it clears the request, abandons
     * focus and either starts a 25000 ms hold (holdCount above 0, route ready, clip allows keeping
     * warm) or clears the hold. The completion runnable is posted after unlocking and only when
     * this call actually ended the request, so completion fires once per clip.
     */
    public final void finishRequest(ActiveClip activeClip, long writtenFrames, FinishInfo completion) {
        boolean finished;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ActiveClip activeClip2 = this.activeRequest;
            if (activeClip2 == null || activeClip2.id != activeClip.id) {
                finished = false;
            } else {
                this.activeRequest = null;
                abandonFocus();
                if (this.holdCount > 0 && isRouteReady() && !activeClip.suppressKeepWarmAfter) {
                    this.holdActive = true;
                    this.holdUntil = SystemClock.elapsedRealtime() + 25000;
                } else {
                    this.holdActive = false;
                    this.holdUntil = 0L;
                }
                finished = true;
            }
        } finally {
            reentrantLock.unlock();
        }
        if (finished) {
            FinishRunnable runnable = new FinishRunnable(activeClip, writtenFrames, completion);
            this.mainHandler.post(runnable);
        }
    }

    /**
     * Returns the cached route state when caching is enabled and it is under 1000 ms old;
     * otherwise queries again, which also refreshes the cache.
     */
    public final boolean isRouteReady() {
        if (this.routeCacheEnabled) {
            RouteState state = this.routeState;
            if (state != null && SystemClock.elapsedRealtime() - state.timestamp < 1000) {
                return state.available;
            }
        }
        return checkAudioRoute();
    }

    /**
     * True when the clip with this id is still active. A negative seekGeneration skips the
     * generation match, which is how the playback loops ask only whether the clip is still
     * current.
     */
    public final boolean isActiveRequest(long id, long seekGeneration) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            ActiveClip activeClip = this.activeRequest;
            boolean same = activeClip != null && activeClip.id == id;
            if (!same) {
                return false;
            }
            if (seekGeneration < 0) {
                return true;
            }
            long generation = activeClip.seekGeneration;
            return generation == seekGeneration;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Reports music playing from elsewhere. It is always false while this engine has a track open,
     * and music activity within 3500 ms of the last releaseTrack is ignored; stopTime 0 means no
     * release yet.
     */
    public final boolean isOtherMusicActive() {
        if (this.track != null) {
            return false;
        }
        AudioManager audioManager = this.audioManager;
        if (audioManager == null || !audioManager.isMusicActive()) {
            return false;
        }
        long stopped = this.stopTime;
        return stopped <= 0 || SystemClock.elapsedRealtime() - stopped >= 3500;
    }

    /**
     * True when there is no route to warm, the current track has played for at least 600 ms, or
     * other music is active; in each case no warm-up wait is needed.
     */
    public final boolean canStart() {
        return !isRouteReady() || elapsedSincePlayStart() >= 600 || isOtherMusicActive();
    }

    /**
     * Starts or extends the 25000 ms hold and wakes the loop. Callers must hold lock, since
     * signalAll on a ReentrantLock condition throws IllegalMonitorStateException otherwise;
     * onRouteChanged calls it under lock.
     */
    public final void startHold() {
        if (this.holdCount <= 0 || !isRouteReady() || isOtherMusicActive()) {
            return;
        }
        this.holdActive = true;
        this.holdUntil = SystemClock.elapsedRealtime() + 25000;
        startEngineThread();
        this.condition.signalAll();
    }

    /**
     * Reacts to an output route change. The previous availability is read before checkAudioRoute
     * overwrites the cache, and an unknown state counts as available. Nothing happens while
     * holdCount is 0 or less. A route that is available again restarts the hold; with no active
     * request the hold is ended; with a request, pauseNow and a route that was available before,
     * the request is ended with reason route.
     */
    public final void onRouteChanged(boolean pauseNow) {
        Action action = null;
        RouteState routeState = this.routeState;
        boolean previous = routeState == null ? true : routeState.available;
        boolean current = checkAudioRoute();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            boolean shouldPause = false;
            if (this.holdCount <= 0) {
                return;
            }
            if (current) {
                startHold();
                return;
            }
            if (this.activeRequest == null) {
                this.holdActive = false;
                this.holdUntil = 0L;
                this.condition.signalAll();
                return;
            }
            if (pauseNow && previous) {
                shouldPause = true;
            }
            if (shouldPause) {
                action = endRequest("route");
            }
        } finally {
            reentrantLock.unlock();
        }
        // The action from endRequest runs on the main thread after the lock is released, so
        // callbacks never run under the engine lock.
        if (action != null) {
            this.mainHandler.post(new ActionRunnable(action, (byte) 4));
        }
    }

    /**
     * Stops the active clip because its output went away. The caller must hold lock. It does
     * nothing if there is no clip or it is already paused. The hold is cleared and waiters are
     * woken. A clip with an onPausedForOutputLoss handler stays active but paused, so it can
     * resume later; otherwise the request is dropped. The returned action is for the caller to
     * run.
     */
    public final Action endRequest(String reason) {
        ActiveClip activeClip = this.activeRequest;
        if (activeClip == null || activeClip.paused) {
            return null;
        }
        abandonFocus();
        this.holdActive = false;
        this.holdUntil = 0L;
        this.condition.signalAll();
        final SourceFile handler = activeClip.onPausedForOutputLoss;
        if (handler != null) {
            activeClip.paused = true;
            return new FinishAction(activeClip, reason, handler, (byte) 3);
        }
        this.activeRequest = null;
        return new OutputLostAction(activeClip, reason);
    }

    /**
     * Registers a new clip and returns its handle. PCM comes from cachedFile or from AudioStorage;
     * when neither has it, a PrepareRunnable is queued on the executor, and the loop in
     * playRequest waits until the clip's pcm or decodeError is set. Replacing activeRequest makes
     * any running loop for the previous clip see a different id and leave.
     */
    public final RequestHandle startRequest(
            File file,
            int gain,
            String reason,
            CachedFile cachedFile,
            long startMs,
            Invokable onStarted,
            Action onCompleted,
            BiInvokable onProgress,
            Invokable onError,
            Invokable onPaused,
            Invokable onLog,
            SourceFile sourceFile) {
        CachedFile pcm = cachedFile == null ? AudioStorage.INSTANCE.get(file) : cachedFile;
        // Unplugged headphones end speech from the first clip on.
        this.routeMonitor.register();
        LongRef id = new LongRef();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The id is taken under the same lock that publishes the clip, so two concurrent calls
            // cannot share an id.
            long nextId = this.sequence + 1;
            this.sequence = nextId;
            id.value = nextId;
            boolean otherMusicActive = isOtherMusicActive();
            // Negative start positions are treated as the beginning.
            if (startMs < 0L) {
                startMs = 0L;
            }
            ActiveClip newActiveClip = new ActiveClip(
                    id.value,
                    reason,
                    file,
                    gain,
                    onStarted,
                    onCompleted,
                    onProgress,
                    onError,
                    onPaused,
                    onLog,
                    sourceFile,
                    pcm,
                    startMs,
                    otherMusicActive);
            this.activeRequest = newActiveClip;
            // A hold starts only with a ready route, no other music and a positive holdCount.
            if (isRouteReady() && !otherMusicActive && this.holdCount > 0) {
                this.holdActive = true;
                this.holdUntil = SystemClock.elapsedRealtime() + 25000;
            }
            startEngineThread();
            // Wakes the engine loop in case it is waiting on condition for a new request.
            this.condition.signalAll();
        } finally {
            reentrantLock.unlock();
        }
        if (pcm == null) {
            // Runs outside the lock so the lock is not held while the job is queued.
            PrepareRunnable task = new PrepareRunnable(this, file, id, (byte) 3);
            this.executor.execute(task);
        }
        return new RequestHandle(this, id, (byte) 4);
    }

    /** {@link #startRequest} under the name the word player calls it by. */
    public final RequestHandle play(File file, int gain, String reason, CachedFile cachedFile, long startMs, Invokable onStarted, Action onCompleted,
            BiInvokable onProgress, Invokable onError, Invokable onPaused, Invokable onLog, SourceFile sourceFile) {
        return startRequest(file, gain, reason, cachedFile, startMs, onStarted, onCompleted, onProgress, onError, onPaused, onLog, sourceFile);
    }

    /**
     * Replaces any focus request with a new one for this gain; changes are delivered on the main
     * thread. The request is stored before the call, so a failed request is still abandoned later.
     */
    public final void requestFocus(int gain) {
        AudioManager audioManager = this.audioManager;
        if (audioManager == null) {
            return;
        }
        abandonFocus();
        AudioFocusRequest request = new AudioFocusRequest.Builder(gain)
                .setAudioAttributes(this.attributes)
                .setOnAudioFocusChangeListener(new FocusChangeListener(this, (byte) 1), this.mainHandler)
                .build();
        this.focusRequest = request;
        try {
            audioManager.requestAudioFocus(request);
        } catch (Throwable th) {
        }
    }

    /**
     * Plays one clip on the engine thread until it finishes, is replaced or fails. It returns true
     * when the clip finished or is no longer active, and false when a keep-alive call or a track
     * write reports failure. The route is checked once at the start; the result decides whether
     * the warm-up wait applies and which tail is used during the final drain.
     */
    public final boolean playRequest(ActiveClip activeClip,
                                     byte[] output,
                                     TrackSupplier currentTrack,
                                     TrackSource trackSource,
                                     Waiter trackReleaser,
                                     WriteFunction trackWriter,
                                     TimestampProbe framesWritten,
                                     TimestampProbe trackStopper,
                                     ActiveCheck keepAlive)
            throws InterruptedException {
        boolean active = isRouteReady();
        long routeWaitStart = elapsedSincePlayStart();
        // The route counts as already warm when the current track has played for 600 ms or more;
        // otherwise, unless the clip disallows keeping warm, the first audio waits until that
        // point.
        boolean routeReady = active && routeWaitStart >= 600L;
        boolean waitForRoute = active && !activeClip.suppressKeepWarmAfter && !routeReady;
        // The track is opened early so it plays while PCM is still being prepared.
        if (active || activeClip.pcm != null) {
            trackSource.get();
        }
        long startedAt = SystemClock.elapsedRealtime();
        LongRef routeWaitMs = new LongRef();
        AudioTrack idleTrack;
        // Waits for PCM or an error. Each pass holds lock for a wait of at most 15 ms when there
        // is no track yet; with a track open, keepAlive is called on it at the bottom of the loop
        // instead.
        do {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            CachedFile pcm;
            String err;
            try {
                ActiveClip current = this.activeRequest;
                if (current == null || current.id != activeClip.id) {
                    return true;
                }
                pcm = activeClip.pcm;
                err = activeClip.decodeError;
                if (pcm == null && err == null && currentTrack.get() == null) {
                    this.condition.await(15L, TimeUnit.MILLISECONDS);
                }
            } finally {
                reentrantLock.unlock();
            }
            // A prepare error ends the request and reports it on the main thread.
            if (err != null) {
                clearRequest(activeClip.id);
                this.mainHandler.post(new ErrorRunnable(activeClip, err, (byte) 0));
                return true;
            }
            if (pcm != null) {
                reentrantLock = this.lock;
                reentrantLock.lock();
                CachedFile decoded;
                try {
                    // Re-read under lock so the data used below is the value currently on the
                    // clip.
                    decoded = activeClip.pcm;
                } finally {
                    reentrantLock.unlock();
                }
                if (decoded != null) {
                    AudioTrack playbackTrack = (AudioTrack) trackSource.get();
                    if (waitForRoute) {
                        // keep the freshly opened route busy until it has warmed up
                        long remaining = 600L - routeWaitStart;
                        long fillUntil = startedAt + (remaining < 0L ? 0L : remaining);
                        // Busy loop that keeps feeding the track through keepAlive; it leaves
                        // early if the clip stops being active.
                        while (SystemClock.elapsedRealtime() < fillUntil) {
                            if (!isActiveRequest(activeClip.id, -1L)) {
                                return true;
                            }
                            if (!(Boolean) keepAlive.isActive(playbackTrack)) {
                                return false;
                            }
                        }
                        long elapsed = SystemClock.elapsedRealtime() - startedAt;
                        routeWaitMs.value = elapsed < 0L ? 0L : elapsed;
                    }
                    // These readings are taken only for the WakeLogTask diagnostic posted below.
                    long readyCheckMs = elapsedSincePlayStart();
                    long headMs = (playbackTrack.getPlaybackHeadPosition() & 4294967295L) * 1000L / 48000L;
                    long pumpStartMs = ((Number) framesWritten.read(playbackTrack)).longValue() * 1000L / 48000L;
                    reentrantLock = this.lock;
                    reentrantLock.lock();
                    try {
                        ActiveClip current = this.activeRequest;
                        if (current == null) {
                            return true;
                        }
                        if (current.id != activeClip.id) {
                            return true;
                        }
                        // Focus is requested only for a clip that is not paused; startedNotified
                        // is set either way.
                        if (!activeClip.paused) {
                            requestFocus(activeClip.focusGain);
                        }
                        activeClip.startedNotified = true;
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (playbackTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                        try {
                            playbackTrack.play();
                        } catch (Throwable throwable0) {
                        }
                        if (this.playStartTime == 0L) {
                            this.playStartTime = SystemClock.elapsedRealtime();
                        }
                    }
                    // The start position is converted to frames and clamped to the clip, e.g. 1500
                    // ms gives 72000 frames.
                    long startMs = activeClip.initialPositionMs;
                    long size = decoded.size;
                    long at;
                    if (size > 0L && startMs > 0L) {
                        at = MathUtil.coerceInLong(startMs * 48000L / 1000L, 0L, size);
                    } else {
                        at = 0L;
                    }
                    // fadeIn tracks whether clip audio is currently flowing: it is true while
                    // playing and false after a pause or while a resume is pending.
                    BoolRef fadeIn = new BoolRef();
                    fadeIn.value = true;
                    // anchorPosition is the writer's frame count when basePosition was last set;
                    // playbackPosition measures heard frames from it.
                    LongRef anchorPosition = new LongRef();
                    anchorPosition.value = ((Number) framesWritten.read(playbackTrack)).longValue();
                    LongRef basePosition = new LongRef();
                    basePosition.value = at;
                    LongRef wrotePosition = new LongRef();
                    wrotePosition.value = at;
                    LongRef pumpWrittenFrames = new LongRef();
                    // A start in the middle of the clip begins with a short ramp-in; a start at
                    // frame 0 is written at full level at once.
                    boolean isFirstPump = at > 0L;
                    LongRef lastProgressPost = new LongRef();
                    reentrantLock = this.lock;
                    reentrantLock.lock();
                    boolean isSeekGeneration;
                    long seekGeneration;
                    try {
                        isSeekGeneration = activeClip.pendingSeekMs >= 0L;
                        seekGeneration = activeClip.seekGeneration;
                    } finally {
                        reentrantLock.unlock();
                    }
                    // pausedPosition holds the seek generation of the latest applied seek and is
                    // passed to postProgress as the generation.
                    LongRef pausedPosition = new LongRef();
                    pausedPosition.value = seekGeneration;
                    // decoded.frames is used as the clip length in milliseconds here and in
                    // postProgress, bounding the reported position.
                    long durationMs = decoded.frames;
                    long posMs = durationMs > 0L && at > 0L ? MathUtil.coerceInLong(at * 1000L / 48000L, 0L, durationMs) : 0L;
                    this.mainHandler.post(new StartRunnable(this, activeClip, decoded, isSeekGeneration, seekGeneration, posMs));
                    String waitInIf;
                    // Label for the log describing how the route wait went: none, music, warm, or
                    // the measured wait in ms.
                    if (!active) {
                        waitInIf = "none";
                    } else if (activeClip.suppressKeepWarmAfter) {
                        waitInIf = "music";
                    } else if (routeReady) {
                        waitInIf = "warm";
                    } else {
                        waitInIf = routeWaitMs.value + "ms";
                    }
                    Object routedDevice;
                    try {
                        routedDevice = playbackTrack.getRoutedDevice();
                    } catch (Throwable throwable) {
                        routedDevice = new ErrorResult(throwable);
                    }
                    boolean routeFailed = routedDevice instanceof ErrorResult;
                    String outputDevice = AudioDeviceNames.describe((AudioDeviceInfo) (routeFailed ? null : routedDevice));
                    String noiseSource = NoiseBuffers.activeSource.label;
                    this.mainHandler.post(new WakeLogTask(activeClip, waitInIf, routeReady, routeWaitStart, routeWaitMs, readyCheckMs, headMs, pumpStartMs, outputDevice, noiseSource));
                    // Main loop. Each pass reads the clip's pending seek, pause and active state
                    // under lock, then handles end, seek, pause, resume, drain or a normal write,
                    // in that order.
                    while (true) {
                        reentrantLock = this.lock;
                        reentrantLock.lock();
                        long fillUntil;
                        boolean ended;
                        boolean isPaused;
                        try {
                            ActiveClip current = this.activeRequest;
                            if (current != null && current.id == activeClip.id) {
                                fillUntil = activeClip.pendingSeekMs;
                                if (fillUntil >= 0L) {
                                    // The seek is consumed here, so it is applied once; a seek
                                    // that arrives later is picked up on a later pass.
                                    activeClip.pendingSeekMs = -1L;
                                    pausedPosition.value = activeClip.seekGeneration;
                                    ended = false;
                                    isPaused = false;
                                } else {
                                    fillUntil = -1L;
                                    ended = false;
                                    isPaused = activeClip.paused;
                                }
                            } else {
                                fillUntil = -1L;
                                ended = true;
                                isPaused = false;
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // Another request replaced this one or it was cleared; pumpAudio decides
                        // whether to fade the tail or stop the track.
                        if (ended) {
                            return pumpAudio(fadeIn, this, activeClip, currentTrack, wrotePosition, trackStopper, decoded, output, trackWriter);
                        }
                        if (fillUntil >= 0L) {
                            // pending seek
                            reentrantLock = this.lock;
                            reentrantLock.lock();
                            boolean readTimestampInside;
                            try {
                                readTimestampInside = activeClip.paused;
                            } finally {
                                reentrantLock.unlock();
                            }
                            boolean routeReadyNow = isRouteReady();
                            // A seek to within 80 of the end on a clip that is not paused finishes
                            // the clip immediately instead of playing a few frames.
                            if (!readTimestampInside && fillUntil >= decoded.frames - 80L) {
                                AudioTrack playbackTrack2 = (AudioTrack) currentTrack.get();
                                String endDevice = AudioDeviceNames.describe(playbackTrack2 != null ? playbackTrack2.getRoutedDevice() : null);
                                if (routeReadyNow && !activeClip.suppressKeepWarmAfter) {
                                    if (playbackTrack2 != null && fadeIn.value
                                            && !writeSilence(decoded, output, trackWriter, playbackTrack2, wrotePosition.value)) {
                                        return false;
                                    }
                                } else if (playbackTrack2 != null) {
                                    trackStopper.read(playbackTrack2);
                                }
                                long finishFrames = decoded.frames;
                                finishRequest(activeClip, finishFrames, new FinishInfo(waitInIf, routeReady, routeWaitMs.value, endDevice, finishFrames));
                                return true;
                            }
                            long total = decoded.size;
                            long posFrames;
                            // The seek target in ms becomes a frame index, e.g. 2000 ms gives
                            // 96000 frames, clamped to the clip size.
                            if (total > 0L && fillUntil > 0L) {
                                posFrames = MathUtil.coerceInLong(fillUntil * 48000L / 1000L, 0L, total);
                            } else {
                                posFrames = 0L;
                            }
                            if (routeReadyNow) {
                                // A seek while paused only moves the positions and posts progress;
                                // output stays stopped, and the later resume fades in from the new
                                // spot.
                                if (readTimestampInside) {
                                    basePosition.value = posFrames;
                                    wrotePosition.value = posFrames;
                                    pumpWrittenFrames.value = 0L;
                                    fadeIn.value = false;
                                    postProgress(lastProgressPost, pausedPosition, decoded, this, activeClip, posFrames, true);
                                    isFirstPump = true;
                                } else {
                                    AudioTrack playbackTrack4 = (AudioTrack) trackSource.get();
                                    if (playbackTrack4.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                                        try {
                                            playbackTrack4.play();
                                        } catch (Throwable throwable) {
                                        }
                                        if (this.playStartTime == 0L) {
                                            this.playStartTime = SystemClock.elapsedRealtime();
                                        }
                                    }
                                    // Fading from decoded.size puts the old side outside the clip,
                                    // so it adds nothing and the crossfade becomes a plain
                                    // ramp-in; this applies when audio is not flowing or nothing
                                    // was pumped since the last reset.
                                    long fadeFrom = fadeIn.value && pumpWrittenFrames.value > 0L ? wrotePosition.value : decoded.size;
                                    int remaining = (int) (decoded.size - posFrames);
                                    if (remaining < 0) {
                                        remaining = 0;
                                    }
                                    int crossfade = Math.min(480, remaining);
                                    // Positions are re-anchored before writing, so
                                    // playbackPosition counts only frames from the seek target
                                    // onward.
                                    anchorPosition.value = ((Number) framesWritten.read(playbackTrack4)).longValue();
                                    basePosition.value = posFrames;
                                    pumpWrittenFrames.value = 0L;
                                    if (crossfade > 0) {
                                        byte[] data = decoded.data;
                                        long frameCount = decoded.size;
                                        // crossfade from the old position into the seek target
                                        float step = crossfade > 1 ? 1.0F / (crossfade - 1) : 1.0F;
                                        int outOffset = 0;
                                        for (int i = 0; i < crossfade; i++) {
                                            float gainIn = i * step;
                                            float gainOut = 1.0F - gainIn;
                                            long oldFrame = fadeFrom + i;
                                            long newFrame = posFrames + i;
                                            float left = 0.0F;
                                            float right;
                                            // Frames outside the clip contribute silence, which
                                            // covers seeks near either end.
                                            if (0L <= oldFrame && oldFrame < frameCount) {
                                                int index = (int) (oldFrame << 2);
                                                left = PcmUtil.readSample(index, data) * gainOut + 0.0F;
                                                right = PcmUtil.readSample(index + 2, data) * gainOut + 0.0F;
                                            } else {
                                                right = 0.0F;
                                            }
                                            if (0L <= newFrame && newFrame < frameCount) {
                                                int index = (int) (newFrame << 2);
                                                left = PcmUtil.readSample(index, data) * gainIn + left;
                                                right = PcmUtil.readSample(index + 2, data) * gainIn + right;
                                            }
                                            // The mixed sample is rounded and clamped into the
                                            // signed 16-bit range before it is written as one
                                            // stereo frame.
                                            PcmUtil.writeFrame(outOffset,
                                                    MathUtil.coerceInInt(RoundingUtil.roundToInt(left), -32768, 32767),
                                                    MathUtil.coerceInInt(RoundingUtil.roundToInt(right), -32768, 32767),
                                                    output);
                                            outOffset += 4;
                                        }
                                        int written = ((Number) trackWriter.write(playbackTrack4, output, 0, crossfade << 2)).intValue();
                                        // A negative write result is an error code: the request is
                                        // cleared and the failure is reported on the main thread.
                                        if (written < 0) {
                                            clearRequest(activeClip.id);
                                            this.mainHandler.post(new WriteErrorRunnable(activeClip, written, (byte) 0));
                                            return false;
                                        }
                                        long writtenFrames = written / 4L;
                                        wrotePosition.value = posFrames + writtenFrames;
                                        pumpWrittenFrames.value = writtenFrames;
                                    } else {
                                        // With no room to crossfade (target at the end), only the
                                        // old audio is faded out.
                                        if (fadeIn.value && !writeSilence(decoded, output, trackWriter, playbackTrack4, fadeFrom)) {
                                            return false;
                                        }
                                        wrotePosition.value = posFrames;
                                    }
                                    fadeIn.value = true;
                                    postProgress(lastProgressPost, pausedPosition, decoded, this, activeClip, posFrames, true);
                                    isFirstPump = false;
                                }
                            } else {
                                // Without a ready route the track is stopped and playback restarts
                                // at the target without a crossfade.
                                AudioTrack playbackTrack3 = (AudioTrack) currentTrack.get();
                                if (playbackTrack3 != null) {
                                    trackStopper.read(playbackTrack3);
                                }
                                basePosition.value = posFrames;
                                wrotePosition.value = posFrames;
                                pumpWrittenFrames.value = 0L;
                                isFirstPump = posFrames > 0L;
                                postProgress(lastProgressPost, pausedPosition, decoded, this, activeClip, posFrames, true);
                                if (readTimestampInside) {
                                    fadeIn.value = false;
                                } else {
                                    AudioTrack resumeTrack = (AudioTrack) trackSource.get();
                                    try {
                                        resumeTrack.play();
                                    } catch (Throwable throwable) {
                                    }
                                    anchorPosition.value = ((Number) framesWritten.read(resumeTrack)).longValue();
                                    fadeIn.value = true;
                                }
                            }
                            continue;
                        }
                        if (isPaused) {
                            // The route is checked before taking the lock, so the query does not
                            // run while the lock is held.
                            boolean routeReadyNow = isRouteReady();
                            reentrantLock = this.lock;
                            reentrantLock.lock();
                            boolean keepWarm;
                            try {
                                ActiveClip current = this.activeRequest;
                                // Keeping warm while paused needs this clip still active and
                                // paused, a running unexpired hold, a positive holdCount and a
                                // ready route.
                                keepWarm = current != null && current.id == activeClip.id && activeClip.paused
                                        && this.holdActive && this.holdCount > 0
                                        && SystemClock.elapsedRealtime() < this.holdUntil && routeReadyNow;
                            } finally {
                                reentrantLock.unlock();
                            }
                            // Done once per pause: the heard position is fixed, the output is
                            // faded out or stopped, and fadeIn is cleared so later passes skip
                            // this step.
                            if (fadeIn.value) {
                                long pausedAt = playbackPosition(currentTrack, basePosition, decoded, this, anchorPosition, pumpWrittenFrames);
                                AudioTrack pauseTrack = (AudioTrack) currentTrack.get();
                                if (keepWarm) {
                                    if (pauseTrack != null && !writeSilence(decoded, output, trackWriter, pauseTrack, wrotePosition.value)) {
                                        return false;
                                    }
                                } else if (pauseTrack != null) {
                                    trackStopper.read(pauseTrack);
                                }
                                fadeIn.value = false;
                                basePosition.value = pausedAt;
                                wrotePosition.value = pausedAt;
                                pumpWrittenFrames.value = 0L;
                                postProgress(lastProgressPost, pausedPosition, decoded, this, activeClip, pausedAt, true);
                                isFirstPump = true;
                            }
                            // Keeping warm calls keepAlive each pass; otherwise the track is
                            // released and the thread blocks with no timeout until the clip is
                            // resumed, seeked or replaced, which relies on those changes
                            // signalling condition.
                            if (keepWarm) {
                                if (!(Boolean) keepAlive.isActive((AudioTrack) trackSource.get())) {
                                    return false;
                                }
                            } else {
                                trackReleaser.release();
                                reentrantLock = this.lock;
                                reentrantLock.lock();
                                try {
                                    while (true) {
                                        ActiveClip current = this.activeRequest;
                                        if (current == null || current.id != activeClip.id || !activeClip.paused || activeClip.pendingSeekMs >= 0L) {
                                            break;
                                        }
                                        this.condition.await();
                                    }
                                } finally {
                                    reentrantLock.unlock();
                                }
                            }
                            continue;
                        }
                        AudioTrack playbackTrack2 = (AudioTrack) trackSource.get();
                        if (!fadeIn.value) {
                            // resuming after a pause
                            long total = decoded.size;
                            // On resume within the last 3840 frames (80 ms), playback restarts
                            // from 0: size 100000 and position 97000 leave 3000 frames, so the
                            // clip starts over.
                            long tail = total > 0L ? MathUtil.coerceInLong(3840L, 0L, total) : 0L;
                            if (decoded.size - wrotePosition.value <= tail) {
                                wrotePosition.value = 0L;
                            }
                            // The same 600 ms warm-up as at the start, applied again when the
                            // route was reopened for the resume.
                            if (isRouteReady() && !activeClip.suppressKeepWarmAfter && elapsedSincePlayStart() < 600L) {
                                long remaining = 600L - elapsedSincePlayStart();
                                if (remaining < 0L) {
                                    remaining = 0L;
                                }
                                long warmUntil = SystemClock.elapsedRealtime() + remaining;
                                while (SystemClock.elapsedRealtime() < warmUntil) {
                                    if (!isActiveRequest(activeClip.id, -1L)) {
                                        return true;
                                    }
                                    if (!(Boolean) keepAlive.isActive(playbackTrack2)) {
                                        return false;
                                    }
                                }
                            }
                            reentrantLock = this.lock;
                            reentrantLock.lock();
                            try {
                                ActiveClip current = this.activeRequest;
                                if (current == null) {
                                    return true;
                                }
                                if (current.id != activeClip.id) {
                                    return true;
                                }
                                requestFocus(activeClip.focusGain);
                            } finally {
                                reentrantLock.unlock();
                            }
                            if (playbackTrack2.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                                try {
                                    playbackTrack2.play();
                                } catch (Throwable throwable) {
                                }
                                if (this.playStartTime == 0L) {
                                    this.playStartTime = SystemClock.elapsedRealtime();
                                }
                            }
                            // Counting restarts from the resume point, and a resume past frame 0
                            // gets a ramp-in on its first write.
                            anchorPosition.value = ((Number) framesWritten.read(playbackTrack2)).longValue();
                            basePosition.value = wrotePosition.value;
                            pumpWrittenFrames.value = 0L;
                            long resumeFrame = wrotePosition.value;
                            isFirstPump = resumeFrame > 0L;
                            fadeIn.value = true;
                            postProgress(lastProgressPost, pausedPosition, decoded, this, activeClip, resumeFrame, true);
                        }
                        long position = wrotePosition.value;
                        long total = decoded.size;
                        if (position >= total) {
                            // everything is written; wait for the track to drain
                            long tailMs = active ? 350L : 180L;
                            // Frames written but not yet played. Example: anchor 0, pumped 96000,
                            // head 86400 leave 9600 frames, which is 200 ms, so with the 350 ms
                            // tail the drain lasts 550 ms.
                            long pending = anchorPosition.value + pumpWrittenFrames.value - (playbackTrack2.getPlaybackHeadPosition() & 4294967295L);
                            if (pending < 0L) {
                                pending = 0L;
                            }
                            long drainMs = pending * 1000L / 48000L;
                            long drainUntil = SystemClock.elapsedRealtime() + drainMs + tailMs;
                            while (true) {
                                if (SystemClock.elapsedRealtime() >= drainUntil) {
                                    // The clip may have been replaced while draining, so the end
                                    // path is chosen by pumpAudio instead of finishing it.
                                    if (!isActiveRequest(activeClip.id, -1L)) {
                                        return pumpAudio(fadeIn, this, activeClip, currentTrack, wrotePosition, trackStopper, decoded, output, trackWriter);
                                    }
                                    String endDevice = AudioDeviceNames.describe(playbackTrack2.getRoutedDevice());
                                    long finishFrames = decoded.frames;
                                    finishRequest(activeClip, finishFrames, new FinishInfo(waitInIf, routeReady, routeWaitMs.value, endDevice, finishFrames));
                                    return true;
                                }
                                reentrantLock = this.lock;
                                reentrantLock.lock();
                                boolean interrupted;
                                try {
                                    ActiveClip current = this.activeRequest;
                                    interrupted = !(current != null && current.id == activeClip.id && !activeClip.paused && activeClip.pendingSeekMs < 0L);
                                } finally {
                                    reentrantLock.unlock();
                                }
                                // A pause, a seek or a replacement leaves the drain and returns to
                                // the main loop to handle it.
                                if (interrupted) {
                                    break;
                                }
                                postProgress(lastProgressPost, pausedPosition, decoded, this, activeClip,
                                        playbackPosition(currentTrack, basePosition, decoded, this, anchorPosition, pumpWrittenFrames), false);
                                // While draining, the track is fed either through keepAlive (hold
                                // in use) or with 3840 bytes of zeros, which is 960 frames or 20
                                // ms each pass.
                                if (active && !activeClip.suppressKeepWarmAfter && this.holdCount > 0) {
                                    if (!(Boolean) keepAlive.isActive(playbackTrack2)) {
                                        return false;
                                    }
                                } else {
                                    trackWriter.write(playbackTrack2, new byte[3840], 0, 3840);
                                }
                            }
                        } else {
                            int written;
                            // The first write after a start, seek or resume at a nonzero position
                            // ramps gain from 0 to 1 over up to 480 frames.
                            if (isFirstPump) {
                                int remaining = (int) (total - position);
                                if (remaining < 0) {
                                    remaining = 0;
                                }
                                int request = Math.min(480, remaining);
                                PcmUtil.applyGain(decoded.data, wrotePosition.value, output, request, 0.0F, 1.0F);
                                written = ((Number) trackWriter.write(playbackTrack2, output, 0, request << 2)).intValue();
                                isFirstPump = false;
                            } else {
                                // Steady state writes up to 960 frames (20 ms) straight from the
                                // clip data; the byte offset is the frame index times four.
                                long request = Math.min(960L, total - position);
                                int offset = (int) (wrotePosition.value << 2);
                                written = ((Number) trackWriter.write(playbackTrack2, decoded.data, offset, (int) (request << 2))).intValue();
                            }
                            if (written < 0) {
                                clearRequest(activeClip.id);
                                this.mainHandler.post(new WriteErrorRunnable(activeClip, written, (byte) 1));
                                return false;
                            }
                            // Both the clip position and the pumped count advance by the frames
                            // accepted, e.g. 3840 bytes move them by 960.
                            long writtenFrames = written / 4L;
                            wrotePosition.value += writtenFrames;
                            pumpWrittenFrames.value += writtenFrames;
                            if (!isActiveRequest(activeClip.id, -1L)) {
                                return pumpAudio(fadeIn, this, activeClip, currentTrack, wrotePosition, trackStopper, decoded, output, trackWriter);
                            }
                            reentrantLock = this.lock;
                            reentrantLock.lock();
                            boolean interrupted;
                            try {
                                interrupted = activeClip.paused || activeClip.pendingSeekMs >= 0L;
                            } finally {
                                reentrantLock.unlock();
                            }
                            // Progress is posted only while playing without a pending pause or
                            // seek, and postProgress limits it to one post per 50 ms.
                            if (!interrupted) {
                                postProgress(lastProgressPost, pausedPosition, decoded, this, activeClip,
                                        playbackPosition(currentTrack, basePosition, decoded, this, anchorPosition, pumpWrittenFrames), false);
                            }
                        }
                    }
                }
                return true;
            }
            // No PCM yet: with a track open, keepAlive keeps it fed and the wait repeats while it
            // succeeds; a failed call ends with false.
            idleTrack = (AudioTrack) currentTrack.get();
        } while (idleTrack == null || (Boolean) keepAlive.isActive(idleTrack));
        return false;
    }

    /**
     * Milliseconds the current track has been playing, never negative. It is 0 when no track is
     * open or no start time is stamped.
     */
    public final long elapsedSincePlayStart() {
        long start = this.playStartTime;
        if (start <= 0 || this.track == null) {
            return 0L;
        }
        long elapsed = SystemClock.elapsedRealtime() - start;
        if (elapsed < 0) {
            elapsed = 0;
        }
        return elapsed;
    }
}
