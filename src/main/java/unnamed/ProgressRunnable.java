package unnamed;

/**
 * Reports a clip's position (ms) and length on the main thread, unless the clip was replaced or
 * sought since the position was taken.
 */
public final class ProgressRunnable implements Runnable {
    public final SpeechAudioEngine engine;
    public final ActiveClip clip;
    public final long generation;
    public final long positionMs;
    public final CachedFile pcm;

    public ProgressRunnable(SpeechAudioEngine engine, ActiveClip clip, long generation, long positionMs, CachedFile pcm) {
        this.engine = engine;
        this.clip = clip;
        this.generation = generation;
        this.positionMs = positionMs;
        this.pcm = pcm;
    }

    @Override
    public void run() {
        if (this.engine.isActiveRequest(this.clip.id, this.generation)) {
            this.clip.onProgress.invoke(this.positionMs, this.pcm.frames);
        }
    }
}
