/*
 * Column content for a settings screen that lays out a fixed sequence of rows separated by spacers
 * each time it is composed. The rows are debug file log and premium override, then the block from
 * RoomTransactions.applyStore, then export debug log, crash test, sync, export sync snapshot and
 * upload debug log. The constructor captures every dependency the rows need, and invoke builds the
 * row actions from them. Most actions are cached in the composer and reused until one of their
 * checked inputs changes. The exporting and uploading flags decide whether their rows get a label,
 * and the debug log path flag is shared by the export, snapshot and upload actions.
 */
package unnamed;

import android.content.Context;

import app.ciji.R;

public final class SettingsScreenContent implements Function3 {
    public final SettingsKeys navigator;
    public final FileLogSink preferences;
    public final Context context;
    public final Action syncAction;
    public final CoroutineScope scope;
    public final Function2 onExport;
    public final String version;
    public final Function3 onUpload;
    /**
     * Only the debug file log row's action receives this flag; the premium override row does not.
     */
    public final MutableFlag premiumOverride;
    /**
     * This plain value is passed to the premium override row's action on every composition.
     */
    public final boolean premium;
    public final RepositoryHolder syncState;
    public final MutableFlag debugLogPath;
    public final MutableFlag exportingState;
    public final MutableFlag uploadingState;

    public SettingsScreenContent(
            SettingsKeys settingsStore,
            FileLogSink preferences,
            Context context,
            Action function0,
            CoroutineScope coroutineScope,
            Function2 function2,
            String str,
            Function3 function3,
            MutableFlag mutableFlag,
            boolean z,
            RepositoryHolder syncState,
            MutableFlag mutableFlag2,
            MutableFlag mutableFlag3,
            MutableFlag mutableFlag4) {
        this.navigator = settingsStore;
        this.preferences = preferences;
        this.context = context;
        this.syncAction = function0;
        this.scope = coroutineScope;
        this.onExport = function2;
        this.version = str;
        this.onUpload = function3;
        this.premiumOverride = mutableFlag;
        this.premium = z;
        this.syncState = syncState;
        this.debugLogPath = mutableFlag2;
        this.exportingState = mutableFlag3;
        this.uploadingState = mutableFlag4;
    }

    @Override
    public final Object invoke(Object columnScopeArg, Object composerArg, Object flagsArg) {
        String stringResource;
        String uploadingLabel;
        ColumnScope columnScope = (ColumnScope) columnScopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flagsArg).intValue();
        // Dereferencing the scope makes a null scope fail at once with a NullPointerException; the
        // scope is not used after this.
        columnScope.getClass();
        // render is false only when bit 0x10 is set and bit 0x01 is clear: flags 16 give 16 & 0x11
        // = 16, so render is false, while 17 or 0 give true. shouldExecute then chooses between
        // drawing the rows and skipping to the group end.
        boolean render = (intValue & 0x11) != 16;
        if (composer.shouldExecute(intValue & 1, render)) {
            String stringResource2 = StringResources.stringResource(
                    R.string.settings_row_debug_file_log, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            CoroutineScope coroutineScope = this.scope;
            Context context = this.context;
            FileLogSink preferences = this.preferences;
            SettingsKeys settingsStore = this.navigator;
            // The debug file log row has no click action. Its trailing content is this
            // DebugLogAction wrapped as a composable lambda.
            DebugLogAction debugFileLogContent =
                    new DebugLogAction(
                            preferences,
                            coroutineScope,
                            settingsStore,
                            context,
                            this.premiumOverride,
                            (byte) 11);
            // Each row gets a test tag equal to its string resource name, so UI tests can find it;
            // keep the two in step when renaming a row.
            IdentityUtils.settingsRow(
                    stringResource2,
                    RoundingUtil.testTag(modifierCompanion, "settings_row_debug_file_log"),
                    null,
                    null,
                    0L,
                    CoroutineLauncher.composableLambda(
                            1401661802, debugFileLogContent, composer),
                    composer,
                    199728,
                    20);
            IdentityUtils.spacer(0, composer);
            IdentityUtils.settingsRow(
                    StringResources.stringResource(R.string.settings_row_premium_override, composer),
                    RoundingUtil.testTag(modifierCompanion, "settings_row_premium_override"),
                    null,
                    null,
                    0L,
                    CoroutineLauncher.composableLambda(
                            -2017829855,
                            new PremiumOverrideAction(this.premium, coroutineScope, this.syncState),
                            composer),
                    composer,
                    199728,
                    20);
            IdentityUtils.spacer(0, composer);
            IdentityUtils.applyStore(settingsStore, null, composer, 0);
            IdentityUtils.spacer(0, composer);
            String stringResource3 = StringResources.stringResource(
                    R.string.settings_row_export_debug_log, composer);
            Modifier testTag =
                    RoundingUtil.testTag(modifierCompanion, "settings_row_export_debug_log");
            // The checks are joined with the non-short-circuit |, so every changed call runs on
            // every composition and the inputs are recorded in a fixed order. With ||, the later
            // checks would be skipped once an earlier one reported a change. The action also
            // captures the debug log path flag, which is not part of this check.
            boolean changedInstance =
                    composer.changedInstance(preferences) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            MutableFlag mutableFlag = this.debugLogPath;
            Object empty = ComposerEmpty.INSTANCE;
            // ComposerEmpty marks a slot with nothing cached, so on the first composition the
            // action is built even when no input changed.
            if (changedInstance || rememberedValue == empty) {
                rememberedValue =
                        new DispatchLambda(preferences, mutableFlag, context, (byte) 29);
                composer.updateRememberedValue(rememberedValue);
            }
            IdentityUtils.settingsRow(
                    stringResource3,
                    testTag,
                    null,
                    (Action) rememberedValue,
                    0L,
                    null,
                    composer,
                    48,
                    52);
            IdentityUtils.spacer(0, composer);
            String stringResource4 =
                    StringResources.stringResource(R.string.settings_row_crash_test, composer);
            Modifier testTag2 =
                    RoundingUtil.testTag(modifierCompanion, "settings_row_crash_test");
            Object rememberedValue2 = composer.rememberedValue();
            // The crash test action has no inputs to compare, so it is created on the first
            // composition and reused from then on.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ParserConfig((byte) 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            IdentityUtils.settingsRow(
                    stringResource4,
                    testTag2,
                    null,
                    (Action) rememberedValue2,
                    0L,
                    null,
                    composer,
                    3120,
                    52);
            IdentityUtils.spacer(0, composer);
            // The sync action comes straight from the constructor and is passed on without any
            // remembered caching.
            IdentityUtils.settingsRow(
                    StringResources.stringResource(R.string.settings_row_sync, composer),
                    RoundingUtil.testTag(modifierCompanion, "settings_row_sync"),
                    null,
                    this.syncAction,
                    0L,
                    null,
                    composer,
                    48,
                    52);
            IdentityUtils.spacer(0, composer);
            String stringResource5 = StringResources.stringResource(
                    R.string.settings_row_export_sync_snapshot, composer);
            MutableFlag mutableFlag2 = this.exportingState;
            // While exporting is true the row gets the exporting label as its third argument;
            // otherwise null is passed in that position.
            if (((Boolean) mutableFlag2.getValue()).booleanValue()) {
                stringResource = FormatUtils.stringResourceIf(
                        composer, 1711656956, R.string.settings_sync_snapshot_exporting, composer, false);
            } else {
                // An empty replaceable group gives the idle branch its own group at this point,
                // mirroring the keyed call in the exporting branch.
                composer.startReplaceableGroup(1521818938);
                composer.endReplaceableGroup(false);
                stringResource = null;
            }
            Modifier testTag3 =
                    RoundingUtil.testTag(modifierCompanion, "settings_row_export_sync_snapshot");
            // The snapshot action is rebuilt when the scope, the export callback or the context
            // instance changes, or when nothing is cached yet.
            boolean changedInstance2 =
                    composer.changedInstance(coroutineScope)
                            | composer.changedInstance(this.onExport)
                            | composer.changedInstance(context);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == empty) {
                rememberedValue3 =
                        new ExportSnapshotAction(
                                coroutineScope,
                                mutableFlag2,
                                this.onExport,
                                context,
                                mutableFlag);
                composer.updateRememberedValue(rememberedValue3);
            }
            IdentityUtils.settingsRow(
                    stringResource5,
                    testTag3,
                    stringResource,
                    (Action) rememberedValue3,
                    0L,
                    null,
                    composer,
                    48,
                    48);
            IdentityUtils.spacer(0, composer);
            String stringResource6 = StringResources.stringResource(
                    R.string.settings_row_upload_debug_log, composer);
            MutableFlag mutableFlag3 = this.uploadingState;
            // This mirrors the exporting row: the uploading label is loaded only while the flag is
            // true, and null is passed otherwise.
            if (((Boolean) mutableFlag3.getValue()).booleanValue()) {
                uploadingLabel = FormatUtils.stringResourceIf(
                        composer, 1711709330, R.string.settings_log_uploading, composer, false);
            } else {
                composer.startReplaceableGroup(1523432922);
                composer.endReplaceableGroup(false);
                uploadingLabel = null;
            }
            Modifier testTag4 =
                    RoundingUtil.testTag(modifierCompanion, "settings_row_upload_debug_log");
            boolean changedInstance3 =
                    composer.changedInstance(preferences)
                            | composer.changedInstance(coroutineScope)
                            | composer.changedInstance(settingsStore);
            String str2 = this.version;
            // Unlike the other inputs, the version is checked with changed rather than
            // changedInstance. All results are OR-ed with |, so every check runs.
            boolean changed = changedInstance3 | composer.changed(str2);
            Function3 function3 = this.onUpload;
            boolean changed2 = changed | composer.changedInstance(function3);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 =
                        new ActionLambda2(
                                preferences,
                                coroutineScope,
                                mutableFlag3,
                                mutableFlag,
                                settingsStore,
                                str2,
                                function3,
                                (byte) 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            IdentityUtils.settingsRow(
                    stringResource6,
                    testTag4,
                    uploadingLabel,
                    (Action) rememberedValue4,
                    0L,
                    null,
                    composer,
                    48,
                    48);
        } else {
            // When shouldExecute declines, none of the rows above are built in this pass.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
