/*
 * Captures the twenty-three arguments of one ComposeScreensKt.SettingsScreen call plus its changed
 * flags, so the composition can rerun the screen: invoke replays the call with the composer it
 * receives. The stores, repositories and callbacks are kept as references and reach the screen as
 * they were captured.
 */
package unnamed;

/** Restart block of ComposeScreensKt.SettingsScreen. */
public final class SettingsScreenBlock implements Function2 {
    public final SettingsKeys entry;
    public final FileLogSink nav;
    public final BackupExporter versions;
    public final Action onBack;
    public final Action onExport;
    public final RepositoryHolder share;
    public final Action onImport;
    public final Action onUpgrade;
    public final Function2 onDebugAction;
    public final Action onSendLogs;
    public final ComposableBlock onDebugCommand;
    public final SyncManager2 sync;
    public final Action onOpenSync;
    public final Action onSignIn;
    public final Action onSyncNow;
    public final Action onOpenLicenses;
    public final Modifier2 modifier;
    public final UpdateChecker updates;
    public final SearchRepository dbSearch;
    public final FontManager fonts;
    public final Action onAccount;
    public final LocaleGuard mappings;
    public final ServerUrlRepository address;
    /**
     * Unlike SettingsGroupBlock and SettingsItemBlock there is no defaults word, since
     * SettingsScreen is called here without one.
     */
    public final int changed;

    /**
     * Each parameter lands in the field of the same name; adding a screen parameter means adding
     * it here and in invoke at the same position.
     */
    public SettingsScreenBlock(SettingsKeys entry, FileLogSink nav, BackupExporter versions, Action onBack,
            Action onExport, RepositoryHolder share, Action onImport, Action onUpgrade, Function2 onDebugAction,
            Action onSendLogs, ComposableBlock onDebugCommand, SyncManager2 sync, Action onOpenSync, Action onSignIn,
            Action onSyncNow, Action onOpenLicenses, Modifier2 modifier, UpdateChecker updates,
            SearchRepository dbSearch, FontManager fonts, Action onAccount, LocaleGuard mappings,
            ServerUrlRepository address, int changed) {
        this.entry = entry;
        this.nav = nav;
        this.versions = versions;
        this.onBack = onBack;
        this.onExport = onExport;
        this.share = share;
        this.onImport = onImport;
        this.onUpgrade = onUpgrade;
        this.onDebugAction = onDebugAction;
        this.onSendLogs = onSendLogs;
        this.onDebugCommand = onDebugCommand;
        this.sync = sync;
        this.onOpenSync = onOpenSync;
        this.onSignIn = onSignIn;
        this.onSyncNow = onSyncNow;
        this.onOpenLicenses = onOpenLicenses;
        this.modifier = modifier;
        this.updates = updates;
        this.dbSearch = dbSearch;
        this.fonts = fonts;
        this.onAccount = onAccount;
        this.mappings = mappings;
        this.address = address;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Fields go back in the order SettingsScreen declares its parameters, so swapping two of
        // the same type, such as two Actions, would still compile yet wire the wrong callback.
        // changed | 1 sets the lowest bit (0 becomes 1) before Composer.updateChangedFlags; the
        // second invoke argument is ignored.
        ComposeScreensKt.SettingsScreen(this.entry, this.nav, this.versions, this.onBack, this.onExport, this.share,
                this.onImport, this.onUpgrade, this.onDebugAction, this.onSendLogs, this.onDebugCommand, this.sync,
                this.onOpenSync, this.onSignIn, this.onSyncNow, this.onOpenLicenses, this.modifier, this.updates,
                this.dbSearch, this.fonts, this.onAccount, this.mappings, this.address, (Composer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
