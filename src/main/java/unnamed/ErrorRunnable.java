package unnamed;

/**
 * Reports on the main thread that a clip could not be played: kind 0 when its file did not
 * decode, kind 1 when the engine thread failed.
 */
public final class ErrorRunnable implements Runnable {
    public final ActiveClip clip;
    public final String message;
    public final byte kind;

    public ErrorRunnable(ActiveClip clip, String message, byte kind) {
        this.clip = clip;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppLog.error("[" + this.clip.tag + "] " + (this.kind == 0 ? "cannot decode: " : "failed: ") + this.message, null);
        this.clip.onFailed.invoke(this.message);
    }
}
