package unnamed;

/**
 * What the audio engine runs on the main thread when a clip's output went away and the clip has
 * no handler to pause it (DeferredAction kind 0 is the same): logs the loss and tells the clip it
 * was interrupted.
 */
public final class OutputLostAction implements Action {
    public final ActiveClip activeClip;
    public final String reason;

    public OutputLostAction(ActiveClip activeClip, String reason) {
        this.activeClip = activeClip;
        this.reason = reason;
    }

    @Override
    public Object run() {
        ActiveClip activeClip = this.activeClip;
        Fsrs.log(LogLevel.INFO, HashUtil.j("[", activeClip.tag, "] output lost (", this.reason, "): stopped"));
        activeClip.onInterrupted.stop(1000);
        return UnitValue.INSTANCE;
    }
}
