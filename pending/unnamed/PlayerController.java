/*
 * Drives playback of a current item through observable flags for paused, loading, seeking and
 * ended, a fader obtained from the source, and animated position and volume specs. updatePlayback
 * marks loading and launches FadeInTask in the scope. resume, reset and the early path of
 * updatePlayback launch ControllerAnimationTask with kinds 0 to 4. reset clears each flag that is
 * set, rewinds the position, hands the fader back to the source and drops all items. After that,
 * updatePlayback does nothing until a fader and currentItem are assigned again.
 */
package unnamed;

public final class PlayerController
{
    public Anchor currentItem;
    public Anchor nextItem;
    public Anchor pendingItem;
    public boolean isActive;
    public final CoroutineScope2 scope;
    public final PlaybackSource source;
    public final PlayerListener listener;
    public final Flag isPaused;
    public final Flag isLoading;
    public final Flag isSeeking;
    public final Flag hasEnded;
    public long cachedPosition;
    public long startPosition;
    public long cachedDuration;
    public Painter2 fader;
    public final BackupOptions position;
    public final BackupOptions volume;
    public final Flag positionState;
    
    public PlayerController(final CoroutineScope2 scope, final PlaybackSource source, final PlayerListener listener) {
        this.scope = scope;
        this.source = source;
        this.listener = listener;
        this.isPaused = SchemaUtil.mutableStateOf(Boolean.FALSE);
        this.isLoading = SchemaUtil.mutableStateOf(Boolean.FALSE);
        this.isSeeking = SchemaUtil.mutableStateOf(Boolean.FALSE);
        this.hasEnded = SchemaUtil.mutableStateOf(Boolean.FALSE);
        // reset writes this same value back.
        this.cachedPosition = 9223372034707292159L;
        this.startPosition = 0L;
        this.cachedDuration = 9223372034707292159L;
        // Without a source there is no fader, and updatePlayback stops at its early return until a
        // fader is assigned.
        this.fader = source != null ? source.createFader() : null;
        this.position = new BackupOptions(new FontData(0L), Motion.positionSpec, null, 12);
        this.volume = new BackupOptions(Float.valueOf(1.0f), Motion.volumeSpec, null, 12);
        this.positionState = SchemaUtil.mutableStateOf(new FontData(0L));
    }
    
    public final void updatePlayback() {
        final Painter2 fader = this.fader;
        final Anchor currentItem = this.currentItem;
        // Returns without loading when a load is already running or when the item or fader is
        // missing. If seeking at that moment, it makes the fader fully opaque and launches kind 0.
        if ((Boolean) this.isLoading.getValue() || currentItem == null || fader == null) {
            if (this.isSeekingNow()) {
                if (fader != null) {
                    fader.setAlpha(1.0f);
                }
                ColumnListUtil.launch(this.scope, null, new ControllerAnimationTask(this, null, (byte) 0), 3);
            }
            return;
        }
        // Set before launching, so a second call returns early instead of starting another load.
        this.isLoading.setValue(Boolean.TRUE);
        final boolean seekingNow = this.isSeekingNow();
        final boolean b2 = !seekingNow;
        // When not seeking, the fader starts fully transparent and FadeInTask is told so through
        // its first argument; while seeking, the alpha stays as it is.
        if (!seekingNow) {
            fader.setAlpha(0.0f);
        }
        ColumnListUtil.launch(this.scope, null, new FadeInTask(b2, this, currentItem, fader, null), 3);
    }
    
    public final void resume() {
        // isPaused is only read here, not cleared.
        if ((Boolean) this.isPaused.getValue()) {
            ColumnListUtil.launch(this.scope, null, new ControllerAnimationTask(this, null, (byte) 1), 3);
        }
    }
    
    public final boolean isSeekingNow() {
        return (Boolean) this.isSeeking.getValue();
    }
    
    public final void reset() {
        // Each flag is cleared only if it is set, and each launches its own task kind: 2, 3 or 4.
        if ((Boolean) this.isPaused.getValue()) {
            this.isPaused.setValue(Boolean.FALSE);
            ColumnListUtil.launch(this.scope, null, new ControllerAnimationTask(this, null, (byte) 2), 3);
        }
        if ((Boolean) this.isLoading.getValue()) {
            this.isLoading.setValue(Boolean.FALSE);
            ColumnListUtil.launch(this.scope, null, new ControllerAnimationTask(this, null, (byte) 3), 3);
        }
        if (this.isSeekingNow()) {
            this.isSeeking.setValue(Boolean.FALSE);
            ColumnListUtil.launch(this.scope, null, new ControllerAnimationTask(this, null, (byte) 4), 3);
        }
        this.isActive = false;
        this.setPosition(0L);
        this.cachedPosition = 9223372034707292159L;
        final Painter2 fader = this.fader;
        if (fader != null) {
            final PlaybackSource source = this.source;
            // The fader is released only when a source exists, but it is dropped in both cases.
            if (source != null) {
                source.release(fader);
            }
        }
        this.fader = null;
        this.currentItem = null;
        this.pendingItem = null;
        this.nextItem = null;
    }
    
    public final void setPosition(final long v) {
        this.positionState.setValue(new FontData(v));
    }
}
