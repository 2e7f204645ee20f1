package unnamed;

/** The settings' "sync now" row: starts a round unless one is running already. */
public final class SyncNowAction implements Action {
    public final SyncStatus status;
    public final Action onSyncNow;
    public final byte kind;

    public SyncNowAction(SyncStatus status, Action onSyncNow, byte kind) {
        this.status = status;
        this.onSyncNow = onSyncNow;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!status.syncing) {
            onSyncNow.invoke();
        }
        return Unit.INSTANCE;
    }
}
