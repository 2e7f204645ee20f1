/*
 * Keeps every argument of one AccountSyncSection call so that the section can be composed again
 * later. invoke replays all of them unchanged with the composer it is handed, ignores its second
 * argument and returns Unit.
 */
package unnamed;

/**
 * Restart block of ComposeScreensKt.AccountSyncSection (kind 0 from the signed-out branch, 1 from
 * the others; both call it again with the stored arguments).
 */
public final class AccountSyncRestarter implements Function2 {
    public final SyncStatus status;
    public final boolean autoSync;
    public final Action onSignIn;
    public final Action onSyncNow;
    public final Action onOpenSync;
    public final Modifier2 modifier;
    /**
     * These are the caller's changed flags. invoke ORs in bit 0 before passing them through
     * Composer.updateChangedFlags, so a stored 4 goes in as 5.
     */
    public final int changed;
    public final byte kind;

    public AccountSyncRestarter(SyncStatus status, boolean autoSync, Action onSignIn, Action onSyncNow,
            Action onOpenSync, Modifier2 modifier, int changed, byte kind) {
        this.status = status;
        this.autoSync = autoSync;
        this.onSignIn = onSignIn;
        this.onSyncNow = onSyncNow;
        this.onOpenSync = onOpenSync;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ComposeScreensKt.AccountSyncSection(this.status, this.autoSync, this.onSignIn, this.onSyncNow, this.onOpenSync,
                this.modifier, (Composer) composer, Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
