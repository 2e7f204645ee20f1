/*
 * Action that, when run, clears a shared flag and launches a sync job for the install id held by a
 * pack removal analysis. The mode byte chosen at construction picks the boolean given to RemovePack:
 * mode 0 passes true, and every other mode passes false. The repository, config and callback go
 * through unchanged. run always returns the unit value, so the caller gets no handle to the
 * launched job.
 */
package unnamed;

public final class SyncLauncher implements Action {
    public final byte mode;
    public final PackRemovalAnalysis request;
    public final CoroutineScope scope;
    public final MutableFlag state;
    public final PackSyncService repository;
    public final SyncConfig config;
    public final Action callback;

    public SyncLauncher(
            PackRemovalAnalysis packRemovalAnalysis,
            CoroutineScope coroutineScope,
            MutableFlag mutableFlag,
            PackSyncService packSyncService,
            SyncConfig syncConfig,
            Action function0,
            byte b) {
        this.mode = b;
        this.request = packRemovalAnalysis;
        this.scope = coroutineScope;
        this.state = mutableFlag;
        this.repository = packSyncService;
        this.config = syncConfig;
        this.callback = function0;
    }

    @Override
    public final Object run() {
        byte b = this.mode;
        UnitValue unitValue =  UnitValue.INSTANCE;
        MutableFlag mutableFlag = this.state;
        CoroutineScope coroutineScope = this.scope;
        PackRemovalAnalysis packRemovalAnalysis = this.request;
        switch (b) {
            case 0:
                String str = packRemovalAnalysis.installId;
                // The flag is reset to null before the job is launched, so anything reading it
                // sees the cleared value while the job starts.
                mutableFlag.setValue(null);
                CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        new RemovePack(this.repository, str, true, this.config, this.callback, null),
                        3);
                return unitValue;
            // Any mode other than 0, such as 1, lands here; it differs from case 0 only in the
            // false passed to RemovePack.
            default:
                String str2 = packRemovalAnalysis.installId;
                mutableFlag.setValue(null);
                CoroutineLauncher.launch(
                        coroutineScope,
                        null,
                        new RemovePack(this.repository, str2, false, this.config, this.callback, null),
                        3);
                return unitValue;
        }
    }
}
