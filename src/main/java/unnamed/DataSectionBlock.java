/*
 * Composes the three rows of the Settings data group inside a column, with a divider between each
 * pair. The backup export row gets a remembered click action built from the scope, exporter,
 * context and the busy, largeBackup, exported and error states. The import and study rows take the
 * passed actions directly. The study row's action is chosen from the premium flag that the block
 * was built with.
 */
package unnamed;

import android.content.Context;

/**
 * The rows of the Settings data group: export a backup (ActionLambda2's backup export, whose
 * result the settings screen shows in its dialogs), import a backup (the BackupImport route) and
 * the study export (the StudyExport route, or the premium intro while premium is locked).
 */
public final class DataSectionBlock implements ComposableBlock {
    public final CoroutineScope2 scope;
    public final BackupExporter exporter;
    public final Context context;
    public final Action onImportBackup;
    public final boolean premium;
    public final RepositoryHolder premiumStore;
    public final Action onStudyExport;
    public final Action onUpgrade;
    public final MutableState busy;
    public final MutableState largeBackup;
    public final MutableState exported;
    public final MutableState error;
    public final MutableState premiumState;

    public DataSectionBlock(CoroutineScope2 scope, BackupExporter exporter, Context context, Action onImportBackup,
            boolean premium, RepositoryHolder premiumStore, Action onStudyExport, Action onUpgrade, MutableState busy,
            MutableState largeBackup, MutableState exported, MutableState error, MutableState premiumState) {
        this.scope = scope;
        this.exporter = exporter;
        this.context = context;
        this.onImportBackup = onImportBackup;
        this.premium = premium;
        this.premiumStore = premiumStore;
        this.onStudyExport = onStudyExport;
        this.onUpgrade = onUpgrade;
        this.busy = busy;
        this.largeBackup = largeBackup;
        this.exported = exported;
        this.error = error;
        this.premiumState = premiumState;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The body runs unless the composer lets it skip. A changed value whose 0x11 bits equal 16
        // marks the arguments as unchanged, and only then can the group jump to its end.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        EmptyModifier base = EmptyModifier.INSTANCE;
        // A plain | rather than || makes all three changedInstance calls run on every pass, so the
        // composer reads the same slots each time. Short-circuiting after a true result would skip
        // the later checks.
        boolean changedAny = composer.changedInstance(this.scope) | composer.changedInstance(this.exporter)
                | composer.changedInstance(this.context);
        Object export = composer.rememberedValue();
        // The action is rebuilt on the first composition (EMPTY) or when any of the three
        // instances changes. Otherwise the row keeps the same action object.
        if (changedAny || export == ComposerConstants.EMPTY) {
            export = new ActionLambda2(this.scope, this.busy, this.exporter, this.context, this.largeBackup,
                    this.exported, this.error, (byte) 1);
            composer.updateRememberedValue(export);
        }
        ComposeScreensKt.SettingsItem(SearchStrings.stringResource(app.ciji.R.string.settings_row_export_backup, composer),
                FormLabel.testTag(base, "settings_row_export_backup"), null, (Action) export, 0L, null, composer,
                0, 52);
        ComposeScreensKt.SettingsDivider(0, composer);
        ComposeScreensKt.SettingsItem(SearchStrings.stringResource(app.ciji.R.string.backup_import_title, composer),
                FormLabel.testTag(base, "settings_row_import_backup"), null, this.onImportBackup, 0L, null, composer,
                0, 52);
        ComposeScreensKt.SettingsDivider(0, composer);
        // The choice is fixed for this block's lifetime, because premium is a final field. A
        // change of premium takes a new block.
        ComposeScreensKt.SettingsItem(SearchStrings.stringResource(app.ciji.R.string.export_title, composer),
                FormLabel.testTag(base, "settings_row_study_export"), null,
                this.premium ? this.onStudyExport : this.onUpgrade, 0L, null, composer, 0, 52);
        return Unit.INSTANCE;
    }
}
