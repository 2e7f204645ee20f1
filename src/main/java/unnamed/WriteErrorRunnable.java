package unnamed;

/** Reports on the main thread that the track refused a clip's samples (the write's error code). */
public final class WriteErrorRunnable implements Runnable {
    public final ActiveClip clip;
    public final int code;
    public final byte kind;

    public WriteErrorRunnable(ActiveClip clip, int code, byte kind) {
        this.clip = clip;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message = "the track refused the samples: " + this.code;
        AppLog.error("[" + this.clip.tag + "] " + message, null);
        this.clip.onFailed.invoke(message);
    }
}
