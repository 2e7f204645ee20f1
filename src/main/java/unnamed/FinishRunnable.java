package unnamed;

/** Reports on the main thread that a clip played to its end. */
public final class FinishRunnable implements Runnable {
    public final ActiveClip clip;
    public final long durationMs;
    public final FinishInfo info;

    public FinishRunnable(ActiveClip clip, long durationMs, FinishInfo info) {
        this.clip = clip;
        this.durationMs = durationMs;
        this.info = info;
    }

    @Override
    public void run() {
        AppLog.log(LogLevel.INFO, "[" + this.clip.tag + "] played " + this.info);
        this.clip.onEnded.invoke(this.info);
    }
}
