/*
 * Runs one of two jobs on a SpeechAudioEngine, picked by the mode byte. Mode 0 ends the hold
 * window and the current request, then hands the resulting action to the main handler. Any other
 * mode runs the playback loop. The loop holds the engine lock only while it reads the active clip
 * and hold state, and does the audio work with the lock released. One set of buffers and ref
 * holders is made per run and handed to every engine helper, so a track opened in one pass is
 * still there in the next. However the loop ends, the track is released and the engine restarts if
 * new work came in.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.util.concurrent.locks.ReentrantLock;

public final class AudioLoopTask implements Action {
    public final SpeechAudioEngine engine;

    /**
     * 0 selects the stop path; every other value runs the playback loop.
     */
    public final byte mode;

    public AudioLoopTask(SpeechAudioEngine engine, byte b) {
        this.mode = b;
        this.engine = engine;
    }

    @Override // unnamed.Action
    public final Object run() {
        UnitValue unitValue = UnitValue.INSTANCE;
        byte b = this.mode;
        SpeechAudioEngine engine = this.engine;
        switch (b) {
            case 0: {
                Action action;
                ReentrantLock reentrantLock = engine.lock;
                reentrantLock.lock();
                try {
                    // holdActive and holdUntil are cleared together under the lock, so any thread
                    // woken by signalAll re-checks state and finds the hold over.
                    engine.holdActive = false;
                    engine.holdUntil = 0L;
                    action = engine.endRequest("noisy");
                    engine.condition.signalAll();
                } finally {
                    reentrantLock.unlock();
                }
                // The action is posted only after the lock is released, and only when endRequest
                // returned one.
                if (action != null) {
                    engine.mainHandler.post(new ActionRunnable(action, (byte) 3));
                }
                return unitValue;
            }
            default: {
                ReentrantLock reentrantLock2 = engine.lock;
                // These holders are shared by createTrack, writeChunk, releaseTrack and every
                // callback built below, so all of them see the same track and counters.
                ValueHolder3 valueHolder3 = new ValueHolder3();
                LongRef longRef = new LongRef();
                // bArr goes to the track helpers; bArr2 goes only to playRequest.
                byte[] bArr = new byte[3840];
                byte[] bArr2 = new byte[1920];
                FloatRef floatRef = new FloatRef();
                BoolRef boolRef = new BoolRef();
                boolRef.value = true;
                try {
                    try {
                        // Runs while a clip is queued or the hold window keeps the track open.
                        while (true) {
                            // The route check is read before the lock is taken, so it never runs
                            // while the lock is held.
                            boolean isRouteReady = engine.isRouteReady();
                            ActiveClip activeClip;
                            reentrantLock2.lock();
                            try {
                                activeClip = engine.activeRequest;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Keeps the loop alive with no clip only while all hold terms
                                // pass. Example: holdCount 1, holdUntil 5000, route ready: now
                                // 4000 keeps looping, but at now 5000 the strict < fails and the
                                // loop exits.
                                boolean z = activeClip == null && engine.holdActive && engine.holdCount > 0 && elapsedRealtime < engine.holdUntil && isRouteReady;
                                if (activeClip == null && !z) {
                                    // Cleared before leaving so later readers see no hold in
                                    // force.
                                    engine.holdActive = false;
                                    break;
                                }
                            } finally {
                                reentrantLock2.unlock();
                            }
                            if (activeClip == null) {
                                // No clip yet: keep the track fed during the hold window.
                                AudioTrack createTrack = SpeechAudioEngine.createTrack(valueHolder3, engine, longRef, boolRef);
                                // A false result from writeChunk releases the track before the
                                // loop re-checks state.
                                if (!SpeechAudioEngine.writeChunk(engine, boolRef, floatRef, bArr, longRef, createTrack)) {
                                    SpeechAudioEngine.releaseTrack(valueHolder3, boolRef, floatRef, bArr, engine, longRef);
                                }
                                continue;
                            }
                            // All callbacks get the same holders, so playRequest works on the same
                            // track the hold path feeds.
                            TrackSupplier trackSupplier = new TrackSupplier(valueHolder3, (byte) 5);
                            TrackSource trackSource = new TrackSource(valueHolder3, engine, longRef, boolRef);
                            Waiter waiter = new Waiter(valueHolder3, boolRef, floatRef, bArr, engine, longRef);
                            WriteFunction writeFunction = new WriteFunction(longRef);
                            if (!engine.playRequest(activeClip, bArr2, trackSupplier, trackSource, waiter, writeFunction, new TimestampProbe(longRef, engine), new TimestampProbe(engine, longRef), new ActiveCheck(engine, boolRef, floatRef, bArr, longRef))) {
                                SpeechAudioEngine.releaseTrack(valueHolder3, boolRef, floatRef, bArr, engine, longRef);
                            }
                            // State is read again after the clip. The track stays open only if
                            // another clip is queued or the hold is still valid. Either way the
                            // loop goes on, and the check at the top decides whether to exit.
                            boolean isRouteReady2 = engine.isRouteReady();
                            boolean z2;
                            reentrantLock2.lock();
                            try {
                                z2 = engine.activeRequest != null || (engine.holdActive && engine.holdCount > 0 && SystemClock.elapsedRealtime() < engine.holdUntil && isRouteReady2);
                            } finally {
                                reentrantLock2.unlock();
                            }
                            if (!z2) {
                                SpeechAudioEngine.releaseTrack(valueHolder3, boolRef, floatRef, bArr, engine, longRef);
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception thrown inside the loop ends it. Errors are not caught and
                        // go straight to the finally block.
                        String str = "[speech] audio engine crashed: " + e.getClass().getSimpleName() + ": " + e.getMessage();
                        AppLog.error(str, null);
                        ActiveClip activeClip3;
                        reentrantLock2.lock();
                        try {
                            // Taking the request and clearing the hold under the lock stops the
                            // restart check below from rerunning the failed work.
                            activeClip3 = engine.activeRequest;
                            engine.activeRequest = null;
                            engine.holdActive = false;
                            engine.holdUntil = 0L;
                            engine.abandonFocus();
                        } finally {
                            reentrantLock2.unlock();
                        }
                        if (activeClip3 != null) {
                            String simpleName = e.getClass().getSimpleName();
                            String message = e.getMessage();
                            // A null message gives just the class name, for example
                            // "IllegalStateException". Otherwise the message is passed through
                            // truncate with a limit of 80.
                            String str2 = simpleName + (message != null ? ": " + StringHelpers.truncate(message, 80) : "");
                            engine.mainHandler.post(new ErrorRunnable(activeClip3, str2, (byte) 1));
                        }
                    }
                } finally {
                    // Runs after a normal break and after the catch, so the track is released on
                    // every exit.
                    SpeechAudioEngine.releaseTrack(valueHolder3, boolRef, floatRef, bArr, engine, longRef);
                    reentrantLock2.lock();
                    try {
                        engine.abandonFocus();
                        // engineStarted is reset under the same lock as the check below, so work
                        // queued by another thread is not left without a running engine. This
                        // check leaves out the route test that the loop uses.
                        engine.engineStarted = false;
                        // Work arrived meanwhile: start the engine again.
                        if (engine.activeRequest != null || (engine.holdActive && engine.holdCount > 0 && SystemClock.elapsedRealtime() < engine.holdUntil)) {
                            engine.startEngineThread();
                        }
                    } finally {
                        reentrantLock2.unlock();
                    }
                }
                return unitValue;
            }
        }
    }
}
