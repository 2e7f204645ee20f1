package unnamed;

/**
 * Reports on the main thread that a clip's audio started: its length (onDurationReady), the start
 * itself (onStarted), then the position it starts from, unless a seek that reports its own
 * position was waiting or came since. Nothing is reported for a clip that was replaced meanwhile.
 */
public final class StartRunnable implements Runnable {
    public final SpeechAudioEngine engine;
    public final ActiveClip clip;
    public final CachedFile pcm;
    public final boolean seekPending;
    public final long seekGeneration;
    public final long positionMs;

    public StartRunnable(SpeechAudioEngine engine, ActiveClip clip, CachedFile pcm, boolean seekPending, long seekGeneration, long positionMs) {
        this.engine = engine;
        this.clip = clip;
        this.pcm = pcm;
        this.seekPending = seekPending;
        this.seekGeneration = seekGeneration;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        ActiveClip clip = this.clip;
        if (!this.engine.isActiveRequest(clip.id, -1L)) {
            return;
        }
        clip.onDurationReady.invoke(this.pcm.frames);
        clip.onStarted.invoke();
        if (!this.seekPending && this.engine.isActiveRequest(clip.id, this.seekGeneration)) {
            clip.onProgress.invoke(this.positionMs, this.pcm.frames);
        }
    }
}
