package unnamed;

/**
 * The action the audio engine hands out when a clip that pauses on output loss lost its output
 * (kind 3): it logs the reason and tells the clip's handler, on the main thread.
 */
public final class FinishAction implements Action {
    public final ActiveClip clip;
    public final String reason;
    public final SourceFile handler;
    public final byte kind;

    public FinishAction(ActiveClip clip, String reason, SourceFile handler, byte kind) {
        this.clip = clip;
        this.reason = reason;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object run() {
        AppLog.log(LogLevel.INFO, "[" + this.clip.tag + "] output lost (" + this.reason + "): paused");
        this.handler.invoke(this.reason);
        return UnitValue.INSTANCE;
    }
}
