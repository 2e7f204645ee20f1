package unnamed;

import android.os.SystemClock;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The caller's handle on one clip of the speech audio engine (kind 4, made by startRequest): it
 * pauses, resumes, seeks and stops that clip, and does nothing once the engine has moved on to
 * another one. Every change is made under the engine's lock and wakes the engine thread.
 */
public final class RequestHandle {
    /** The engine. */
    public final Object b;
    /** The clip id, a {@link LongRef}. */
    public final Object c;
    public final byte kind;

    public RequestHandle(Object engine, Object id, byte kind) {
        this.b = engine;
        this.c = id;
        this.kind = kind;
    }

    private SpeechAudioEngine engine() {
        return (SpeechAudioEngine) this.b;
    }

    private long id() {
        return ((LongRef) this.c).value;
    }

    /** The clip if it is still the engine's active one; the caller holds the lock. */
    private ActiveClip clip(SpeechAudioEngine engine) {
        ActiveClip clip = engine.activeRequest;
        return clip != null && clip.id == id() ? clip : null;
    }

    /** Ends the clip; no completion is reported for it. */
    public final void stop() {
        SpeechAudioEngine engine = engine();
        ReentrantLock lock = engine.lock;
        lock.lock();
        try {
            engine.clearRequest(id());
            engine.condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /** Holds the clip where it is; the engine fades it out and keeps the position. */
    public final void pause() {
        SpeechAudioEngine engine = engine();
        ReentrantLock lock = engine.lock;
        lock.lock();
        try {
            ActiveClip clip = clip(engine);
            if (clip != null && !clip.paused) {
                clip.paused = true;
                engine.abandonFocus();
                keepWarm(engine, clip);
                engine.condition.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Plays a paused clip on from where it was held. */
    public final void resume() {
        SpeechAudioEngine engine = engine();
        ReentrantLock lock = engine.lock;
        lock.lock();
        try {
            ActiveClip clip = clip(engine);
            if (clip != null && clip.paused) {
                clip.paused = false;
                keepWarm(engine, clip);
                engine.startEngineThread();
                engine.condition.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Moves the clip to positionMs; a paused clip stays paused there. Each seek gets a new
     * generation, so progress still on its way from before the seek is dropped.
     */
    public final void seekTo(long positionMs) {
        SpeechAudioEngine engine = engine();
        ReentrantLock lock = engine.lock;
        lock.lock();
        try {
            ActiveClip clip = clip(engine);
            if (clip != null) {
                clip.pendingSeekMs = Math.max(0L, positionMs);
                clip.seekGeneration++;
                engine.startEngineThread();
                engine.condition.signalAll();
            }
        } finally {
            lock.unlock();
        }
    }

    private static void keepWarm(SpeechAudioEngine engine, ActiveClip clip) {
        if (engine.isRouteReady() && !clip.suppressKeepWarmAfter && engine.holdCount > 0) {
            engine.holdActive = true;
            engine.holdUntil = SystemClock.elapsedRealtime() + 25000L;
        }
    }
}
