package unnamed;

/**
 * The content of two screens that {@link ComposableBlock2} holds, under the name ComposeScreensKt
 * builds it by: the backup import screen (kind 0: launcher, resources, running flag, result state,
 * close action) and the sync rows of the settings' account group (kind 1).
 */
public final class ContentRowsBlock extends ComposableBlock2 {

    public ContentRowsBlock(Object launcher, Object resources, Object running, Object result, Object onClose, byte kind) {
        super(launcher, resources, running, result, onClose, kind);
    }

    /**
     * The sync rows: the account row opens the account screen (onAccount, which SettingsScreen hands
     * AccountSyncSection in its fourth place), "Sync now" syncs (onSyncNow, its fifth); the failure
     * (or null) shows under the state. ComposableBlock2 kind 1 reads the sync action third and the
     * account action fourth.
     */
    public ContentRowsBlock(SyncStatus status, Action onAccount, SyncIssue issue, Action onSyncNow, MutableState clock) {
        super(status, issue, onSyncNow, onAccount, clock, (byte) 1);
    }
}
