/*
 * Draws one of seven Compose screens or rows, chosen by a kind byte and fed by five untyped
 * payload slots. Each constructor fixes the kind and spreads its arguments over the slots. invoke
 * then reads the slots back with casts that match that kind. Kinds 0 to 5 cover a backup import
 * screen, sync settings rows, a phrase bar, a lookup card, an editor column with a top bar, and
 * server rows; any other kind draws a speak button and a more button. Every branch emits nodes,
 * groups and remembered values through the Composer in a fixed order. That order keeps the slot
 * table lined up from one recomposition to the next.
 */
package unnamed;

import android.content.res.Resources;

import app.ciji.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Instances are immutable. The kind and the five slots are set once in a constructor and then only
 * read by invoke. Each branch casts the slots to the types it expects, so if a constructor stores
 * a value in the wrong slot, a ClassCastException is thrown at the cast the first time that branch
 * runs.
 */
public class ComposableBlock2 implements ComposableBlock {
    /**
     * Selects the switch case in invoke: 0 to 5 each have a case, and any other value falls to the
     * default speak/more branch.
     */
    public final byte kind;
    /**
     * The meaning of each slot depends on kind. The constructors do not always fill slots in
     * argument order, so read a slot only as the matching case casts it.
     */
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;
    public final Object payload4;
    public final Object payload5;

    /**
     * Builds a kind 4 editor block. onSave is stored in payload3 and onClose in payload4, which is
     * where case 4 reads them back; the argument order alone does not show this.
     */
    public ComposableBlock2(ScrollConnection scrollConnection, ComposableContent content, Action onClose, String title, Action onSave) {
        kind = 4;
        this.payload1 = scrollConnection;
        this.payload2 = content;
        this.payload4 = onClose;
        this.payload5 = title;
        this.payload3 = onSave;
    }

    /**
     * Only kind 0 uses arg, as the content padding. composerArg is the Composer and changedArg
     * holds the change bit flags. Every branch returns Unit, except when an unknown sync failure
     * ordinal in kind 1 makes it return null.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        NodeFactory nodeFactory = ComposeUiNode.nodeFactory;
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        EmptySlot empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.payload5;
        Object fourth = this.payload4;
        Object third = this.payload3;
        Object second = this.payload2;
        Object first = this.payload1;
        boolean alwaysFalse = false;
        switch (kind) {
            case 0:
                {
                    // Backup import screen: title, file picker button, progress, result and close buttons.
                    NodeSetter setModifier = WindowBoundsProvider.setModifier;
                    NodeUpdate applyKeyHash = WindowBoundsProvider.applyKeyHash;
                    NodeSetter setKeyHash = WindowBoundsProvider.setKeyHash;
                    NodeSetter setLocals = WindowBoundsProvider.setLocals;
                    NodeSetter setPolicy = WindowBoundsProvider.setMeasurePolicy;
                    // result holds null until an import has produced an ImportResult, and running
                    // holds a Boolean. Both are read several times below, so one composition pass
                    // can see them change between reads.
                    ActivityLauncher launcher = (ActivityLauncher) first;
                    Resources resources = (Resources) second;
                    MutableState2 running = (MutableState) fifth;
                    MutableState2 result = (MutableState) third;
                    Action onClose = (Action) fourth;
                    ContentPadding padding = (ContentPadding) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // If the caller gave no change bits for the padding (bits 1 and 2 both clear),
                    // the composer is asked. It sets 4 when the padding changed and 2 when it did
                    // not, and the test below reads these bits.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when the bits masked by 0x13 equal 18,
                    // meaning bit 16 is set and the padding is reported unchanged (2). For
                    // example, changed 16 with unchanged padding becomes 18, which lets shouldRun
                    // skip to the group end. Changed 0 with new padding becomes 4 and always runs
                    // the body.
                    if (composer.shouldRun(changed & 1, (changed & 0x13) != 18)) {
                        // The column fills the screen, first offset by the scaffold padding and
                        // then by 20 and 24 of symmetric padding. Its children are centred
                        // horizontally and stacked from the top.
                        Modifier2 columnModifier = ObjectsUtil.paddingSymmetric(ObjectsUtil.paddingFrom(PaddingKt.fillMaxSize, padding), 20.0F, 24.0F);
                        HorizontalAlignment centered = WindowBoundsProvider.centerHorizontally;
                        ColumnPolicy columnPolicy = BoxMeasure.columnPolicy(ComposeHelpersKt.arrangeTop, centered, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        Composition locals = composer.currentLocals();
                        Modifier2 materialized = ComposedModifier.materialize(composer, columnModifier);
                        // Each layout node follows the same sequence: start a reusable node,
                        // create it on first insertion or reuse the existing one, then set the
                        // measure policy, locals, key hash and modifier. A matching endGroup(true)
                        // closes the node further down.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, locals);
                        NavigationBackStackEntry.setKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, materialized);
                        String title = CursorUtil.stringResource(R.string.backup_import_title, composer);
                        TextStyle2 titleStyle = Channels.typography(composer).title;
                        ColorValue2 bold = ColorValue2.bold;
                        TextKt.text(title, null, 0L, 0L, bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 129982);
                        FlowUtils.spacer(composer, PaddingKt.height(modifier, 12.0F));
                        String explanation = CursorUtil.stringResource(R.string.backup_import_explanation, composer);
                        TextStyle2 bodyStyle = Channels.typography(composer).body;
                        long mutedColor = Channels.colors(composer).muted;
                        TextKt.text(explanation, PaddingKt.fillWidth(modifier, 1.0F), mutedColor, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0,
                                130040);
                        FlowUtils.spacer(composer, PaddingKt.height(modifier, 32.0F));
                        // The select button is enabled only while no import is running and no
                        // result exists yet, so a finished import cannot be started again from
                        // this screen.
                        boolean canSelect = !(Boolean) running.getValue() && (ImportResult) result.getValue() == null;
                        Modifier2 selectModifier = RoundUtil.testTag(PaddingKt.heightIn(PaddingKt.widthIn(modifier, 220.0F, 0.0F, 2), 44.0F, 0.0F, 2), "select_backup_button");
                        RoundedShape buttonShape = DpKt.rounded(8.0F);
                        // The remembered click action is rebuilt only when the launcher instance
                        // changes or no value has been stored yet. Otherwise the same object is
                        // passed on each recomposition.
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object onSelect = composer.rememberedValue();
                        if (launcherChanged || onSelect == empty) {
                            onSelect = new LaunchAction(launcher, (byte) 6);
                            composer.updateRememberedValue(onSelect);
                        }
                        Channels.button((Action) onSelect, selectModifier, canSelect, buttonShape, null, null, null, null, IsDarkKt.selectBackupLabel, composer, 805306416, 496);
                        // The running and idle branches open groups with different keys. Even the
                        // empty idle group keeps the group structure balanced, so the composer can
                        // tell the two branches apart.
                        if ((Boolean) running.getValue()) {
                            composer.startGroup(1242979421);
                            FlowUtils.spacer(composer, PaddingKt.height(modifier, 20.0F));
                            LoadingIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            FlowUtils.spacer(composer, PaddingKt.height(modifier, 8.0F));
                            String runningText = CursorUtil.stringResource(R.string.backup_import_running, composer);
                            TextStyle2 runningStyle = Channels.typography(composer).body;
                            TextKt.text(runningText, null, Channels.colors(composer).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, runningStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1243388807);
                            composer.endGroup(false);
                        }
                        ImportResult importResult = (ImportResult) result.getValue();
                        if (importResult != null) {
                            composer.startGroup(1243533050);
                            FlowUtils.spacer(composer, PaddingKt.height(modifier, 28.0F));
                            // The summary fills the format arguments with the inserted, updated
                            // and failed counts, in that order.
                            ImportTexts texts = IconKt.importTexts(resources);
                            Resources textResources = (Resources) texts.summaryText.resources;
                            String summary = textResources.getString(R.string.backup_import_summary, Integer.valueOf(importResult.inserted()),
                                    Integer.valueOf(importResult.updated()), Integer.valueOf(importResult.failed()));
                            long summaryColor;
                            // The summary is drawn in the error colour when any record failed. For
                            // example, 2 failed gives error, and 0 failed gives accent.
                            if (importResult.failed() > 0) {
                                composer.startGroup(1243769952);
                                summaryColor = Channels.colors(composer).error;
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1243846460);
                                summaryColor = Channels.colors(composer).accent;
                                composer.endGroup(false);
                            }
                            TextStyle2 summaryStyle = Channels.typography(composer).subtitle;
                            TextKt.text(summary, RoundUtil.testTag(modifier, "import_summary_text"), summaryColor, 0L, bold, 0L, new TextAlignment(3), 0L, 0, false, 0,
                                    0, summaryStyle, composer, 1572912, 0, 129976);
                            FlowUtils.spacer(composer, PaddingKt.height(modifier, 12.0F));
                            List errors = importResult.errors;
                            // The summary string is built again as the first entry of the detail
                            // lines. The drop(1) further down removes it before display.
                            String[] firstLine = new String[1];
                            firstLine[0] = textResources.getString(R.string.backup_import_summary, Integer.valueOf(importResult.inserted()),
                                    Integer.valueOf(importResult.updated()), Integer.valueOf(importResult.failed()));
                            ArrayList lines = CollectionUtil.mutableListOf(firstLine);
                            Map addedCounts = importResult.addedPerEntity;
                            Set addedKeys = addedCounts.keySet();
                            Map updatedCounts = importResult.updatedPerEntity;
                            // The entity keys are the union of the added, updated and skipped map
                            // key sets, sorted. An entity that appears only in skippedPerEntity
                            // still gets a line.
                            LinkedHashSet keys = TextUtils.union(addedKeys, (Iterable) updatedCounts.keySet());
                            Map skippedCounts = importResult.skippedPerEntity;
                            // One line per entity type that has any count, using its display name when known.
                            for (String entity : (List<String>) CollectionsKt.sorted(TextUtils.union(keys, (Iterable) skippedCounts.keySet()))) {
                                // A count missing from a map is taken as 0, so every entity has
                                // all three numbers even when it shows up in only one map.
                                Integer added = (Integer) addedCounts.get(entity);
                                int addedCount;
                                if (added != null) {
                                    addedCount = added;
                                } else {
                                    addedCount = 0;
                                }
                                Integer updated = (Integer) updatedCounts.get(entity);
                                int updatedCount;
                                if (updated != null) {
                                    updatedCount = updated;
                                } else {
                                    updatedCount = 0;
                                }
                                Integer skipped = (Integer) skippedCounts.get(entity);
                                int skippedCount;
                                if (skipped != null) {
                                    skippedCount = skipped;
                                } else {
                                    skippedCount = 0;
                                }
                                // An entity whose counts add up to 0 is left out. For example,
                                // added 3, updated missing and skipped 1 gives 4, so a line is
                                // added with the arguments (name, 3, 0, 1).
                                if (addedCount + updatedCount + skippedCount > 0) {
                                    ResourcesHolder lineText = texts.lineText;
                                    // Falls back to the raw map key when entityNames has no
                                    // display name for it.
                                    String displayName = (String) texts.entityNames.get(entity);
                                    if (displayName != null) {
                                        entity = displayName;
                                    }
                                    Object[] lineArgs = {entity, addedCount, updatedCount, skippedCount};
                                    String line = ((Resources) lineText.resources)
                                            .getString(R.string.backup_import_entity_line, lineArgs);
                                    lines.add(line);
                                }
                            }
                            // At most 50 errors are listed, followed by a count of the rest.
                            if (!errors.isEmpty()) {
                                // For example, 73 errors give the header, the first 50 error
                                // entries, and then a moreErrors line formatted with 23. Exactly
                                // 50 errors give no extra line, because the remaining count is 0.
                                lines.add(texts.errorsHeader);
                                lines.addAll(CollectionsKt.take(errors, 50));
                                int remaining = errors.size() - 50;
                                if (remaining > 0) {
                                    lines.add(texts.moreErrors.format(Integer.valueOf(remaining)));
                                }
                            }
                            // The summary line is already shown above, so the details start after it.
                            String details = CollectionsKt.joinToString(CollectionsKt.drop(1, lines), "\n", null, null, null, 62);
                            // The detail box uses fillRemaining and full width, a container-colour
                            // background with a 12 rounded shape, 12 of inner padding, and
                            // vertical scrolling. Long error lists scroll inside the box instead
                            // of pushing the buttons off screen.
                            Modifier2 detailModifier = Scrolling.verticalScroll(ObjectsUtil.paddingAll(BoxKt.background(PaddingKt.fillWidth(ImageTransformHelper.fillRemaining(modifier), 1.0F), ((ThemeScheme) composer.consume(AppTheme.localExtraColors)).containerColor, DpKt.rounded(12.0F)),
                                    12.0F), Scrolling.rememberScroll(composer), false, true);
                            // A box node with top-start alignment holds the single detail text. It
                            // uses the same node-setting sequence as the column.
                            BoxPolicy boxPolicy = BoxAlignment.measurePolicy(WindowBoundsProvider.topStartAlignment, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            Composition boxLocals = composer.currentLocals();
                            Modifier2 boxMaterialized = ComposedModifier.materialize(composer, detailModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setPolicy, composer, boxPolicy);
                            Updater.set(setLocals, composer, boxLocals);
                            NavigationBackStackEntry.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            Updater.set(setModifier, composer, boxMaterialized);
                            // The details are set in the body style with the font family switched
                            // to monospace.
                            TextStyle2 monoStyle = TextStyle2.copy(((TypeScale) composer.consume(TypographyKey.local)).body, 0L, 0L, null, FontFamilies.monospace, 0L, null, 0L, null, 0, 16777183);
                            long detailColor = ((ColorScheme) composer.consume(ColorsToken.local)).accent;
                            TextKt.text(details, RoundUtil.testTag(modifier, "import_detail_text"), detailColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, monoStyle,
                                    composer, 48, 0, 131064);
                            // Closes the box node first and then the result group, mirroring the
                            // order in which they were opened.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // With no result, a spacer takes the same fillRemaining space that the
                            // detail box would have used.
                            composer.startGroup(1245368033);
                            FlowUtils.spacer(composer, ImageTransformHelper.fillRemaining(modifier));
                            composer.endGroup(false);
                        }
                        FlowUtils.spacer(composer, PaddingKt.height(modifier, 16.0F));
                        Modifier2 rowModifier = PaddingKt.fillWidth(modifier, 1.0F);
                        // The button row fills the width and spreads its two children with
                        // space-between arrangement.
                        State rowPolicy = StateKt.rowPolicy(ComposeHelpersKt.arrangeSpaceBetween, WindowBoundsProvider.centerHorizontalBias, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Composition rowLocals = composer.currentLocals();
                        Modifier2 rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        NavigationBackStackEntry.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, rowMaterialized);
                        // Cancel is shown only before a result exists, and is disabled while an
                        // import runs. Once a result exists, a 64-wide spacer keeps a first child
                        // in the row, so Done stays in the same place.
                        if ((ImportResult) result.getValue() == null) {
                            composer.startGroup(-1872144546);
                            boolean cancelEnabled = !(Boolean) running.getValue();
                            Channels.textButton(onClose, RoundUtil.testTag(modifier, "import_cancel_button"), cancelEnabled, null, null, null, IsDarkKt.cancelLabel, composer, 805306416, 504);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1871828997);
                            FlowUtils.spacer(composer, PaddingKt.width(modifier, 64.0F));
                            composer.endGroup(false);
                        }
                        // Done is enabled only after a result exists and the import is no longer
                        // running. It calls the same onClose action as Cancel.
                        boolean doneEnabled = (ImportResult) result.getValue() != null && !(Boolean) running.getValue();
                        Channels.textButton(onClose, RoundUtil.testTag(modifier, "import_done_button"), doneEnabled, null, null, null, IsDarkKt.doneLabel, composer, 805306416, 504);
                        // The first endGroup(true) closes the row node and the second closes the
                        // outer column node.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Sync settings rows: account, sync state and "sync now".
                    SyncStatus status = (SyncStatus) first;
                    // The sync status gives the account, the syncing flag and the last sync time.
                    // failure may be null, and nowMillis holds the current time in epoch
                    // milliseconds.
                    Action onAccountClick = (Action) fourth;
                    SyncIssue failure = (SyncIssue) second;
                    Action onSyncNow = (Action) third;
                    MutableState2 nowMillis = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // These blocks take no parameter bits, so only bit 16 is masked: the body may
                    // skip only when that bit is set.
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        String account = status.account;
                        boolean syncing = status.syncing;
                        // A null account is shown as an empty string.
                        String accountText = account == null ? "" : account;
                        ComposeScreensKt.EntryRow(accountText, onAccountClick, RoundUtil.testTag(modifier, "settings_row_account"), 0L, composer, 384, 8);
                        ComposeScreensKt.Divider(0, composer);
                        // The title is chosen by priority: running while syncing, then failed when
                        // a failure is present, otherwise last sync.
                        String stateTitle = CursorUtil.stringResource(syncing ? R.string.settings_sync_running
                                : failure != null ? R.string.settings_sync_failed : R.string.settings_sync_last, composer);
                        String stateText = null;
                        // While syncing, stateText stays null, so the state row is drawn without a
                        // subtitle.
                        if (syncing) {
                            composer.startGroup(-1344776330);
                            composer.endGroup(false);
                        } else if (failure != null) {
                            composer.startGroup(649358317);
                            // Failure ordinals 0 to 4 map to no network, server busy, update
                            // needed, sign in again and a generic error. Any other ordinal calls
                            // FunctionHelper.failUnsupported, and invoke returns null.
                            int ordinal = failure.ordinal();
                            int messageRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                FunctionHelper.failUnsupported();
                                                return null;
                                            }
                                            messageRes = R.string.sync_failure_error;
                                        } else {
                                            messageRes = R.string.sync_failure_sign_in_again;
                                        }
                                    } else {
                                        messageRes = R.string.sync_failure_update_needed;
                                    }
                                } else {
                                    messageRes = R.string.sync_failure_server_busy;
                                }
                            } else {
                                messageRes = R.string.sync_failure_no_network;
                            }
                            stateText = CursorUtil.stringResource(messageRes, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1344695171);
                            // When there is no last sync time, the empty group is opened and
                            // stateText stays null. The check below then replaces it with the
                            // never-synced string.
                            Number lastSync = status.lastSyncMillis;
                            if (lastSync == null) {
                                composer.startGroup(-1344679083);
                            } else {
                                composer.startGroup(-1344679082);
                                long syncedAt = lastSync.longValue();
                                long now = ((Number) nowMillis.getValue()).longValue();
                                ZoneId zone = ZoneId.systemDefault();
                                DateTimeFormatter timeFormatter = LocalizationUtil.timeFormatter;
                                // elapsed can be negative if nowMillis lags behind the sync time.
                                // A negative value is under 60000, so it shows as just now.
                                long elapsed = now - syncedAt;
                                JustNow justNow = JustNow.INSTANCE;
                                // Under a minute, minutes under an hour, then today, yesterday or a full date.
                                Object when;
                                if (elapsed < 60000L) {
                                    when = justNow;
                                } else if (elapsed < 3600000L) {
                                    // Whole minutes are rounded down. For example, an elapsed time
                                    // of 150000 ms gives MinutesAgo(2), and 3599999 ms gives 59,
                                    // so the int cast always fits.
                                    when = new MinutesAgo((int) (elapsed / 60000L));
                                } else {
                                    // From one hour on, both instants are turned into local dates
                                    // in the system zone. The calendar day then decides the label,
                                    // so a sync 2 hours ago but before midnight counts as
                                    // yesterday.
                                    ZonedDateTime syncedTime = Instant.ofEpochMilli(syncedAt).atZone(zone);
                                    LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
                                    LocalDate syncedDate = syncedTime.toLocalDate();
                                    if (ObjectsUtil.areEqual(syncedDate, today)) {
                                        when = new TodayAt(timeFormatter.format(syncedTime));
                                    } else if (ObjectsUtil.areEqual(syncedDate, today.minusDays(1L))) {
                                        when = new YesterdayAt(timeFormatter.format(syncedTime));
                                    } else {
                                        when = new EarlierDateTime(syncedTime.toLocalDateTime());
                                    }
                                }
                                // Each kind of label has its own group key. Minutes use a plural
                                // resource, so the grammatical number follows the count.
                                if (when.equals(justNow)) {
                                    stateText = NavigationBackStackEntry.stringInGroup(composer, 576886300, R.string.sync_when_just_now, composer, false);
                                } else if (when instanceof MinutesAgo) {
                                    composer.startGroup(576888760);
                                    Object[] formatArgs = new Object[1];
                                    int minutes = ((MinutesAgo) when).minutes;
                                    formatArgs[0] = minutes;
                                    stateText = CursorUtil.pluralResource(R.plurals.sync_when_minutes_ago, minutes, formatArgs, composer);
                                    composer.endGroup(false);
                                } else if (when instanceof TodayAt) {
                                    composer.startGroup(576891903);
                                    stateText = CursorUtil.stringResourceFormat(R.string.sync_when_today, new Object[]{((TodayAt) when).time}, composer);
                                    composer.endGroup(false);
                                } else if (when instanceof YesterdayAt) {
                                    composer.startGroup(576894403);
                                    stateText = CursorUtil.stringResourceFormat(R.string.sync_when_yesterday, new Object[]{((YesterdayAt) when).time}, composer);
                                    composer.endGroup(false);
                                } else {
                                    // The value built above is always one of these five types. The
                                    // throw covers any other type.
                                    if (!(when instanceof EarlierDateTime)) {
                                        throw NavigationBackStackEntry.unexpectedBranch(composer, 576885504, false);
                                    }
                                    composer.startGroup(576901281);
                                    // Older syncs are formatted with a pattern taken from a string
                                    // resource and the locale from composition locals, so the date
                                    // layout follows the app locale.
                                    stateText = DateTimeFormatter.ofPattern(CursorUtil.stringResource(R.string.sync_date_time_pattern, composer),
                                            ((LocaleInfo) composer.consume(Locals.localLocale)).locale).format(((EarlierDateTime) when).dateTime);
                                    composer.endGroup(false);
                                }
                            }
                            composer.endGroup(false);
                            if (stateText == null) {
                                stateText = NavigationBackStackEntry.stringInGroup(composer, 649361226, R.string.sync_never, composer, false);
                            } else {
                                composer.startGroup(649359397);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // The state row carries a composable lambda built from the status. The
                        // number -2096290930 is its stable lambda key.
                        ComposeScreensKt.SettingsItem(stateTitle, RoundUtil.testTag(modifier, "settings_row_sync_state"), stateText, null, 0L,
                                CollectionUtil.composableLambda(-2096290930, new SyncStateLambda(status, (byte) 2), composer), composer, 196656, 24);
                        ComposeScreensKt.Divider(0, composer);
                        String syncNowTitle = CursorUtil.stringResource(R.string.settings_sync_now, composer);
                        long syncNowColor;
                        // While a sync runs, "sync now" is drawn in the muted colour instead of
                        // primary. Both branches open a group, and the shared endGroup below
                        // closes it.
                        if (syncing) {
                            composer.startGroup(649376055);
                            syncNowColor = ((ColorScheme) composer.consume(ColorsToken.local)).muted;
                        } else {
                            composer.startGroup(649377582);
                            syncNowColor = ((ColorScheme) composer.consume(ColorsToken.local)).primary;
                        }
                        composer.endGroup(false);
                        Modifier2 syncNowModifier = RoundUtil.testTag(modifier, "settings_row_sync_now");
                        // A bitwise OR is used so that both changed checks run on every pass and
                        // the number of composer calls stays the same. The action is rebuilt if
                        // the status instance or onSyncNow changes.
                        boolean syncNowChanged = composer.changedInstance(status) | composer.changed(onSyncNow);
                        Object syncNowAction = composer.rememberedValue();
                        if (syncNowChanged || syncNowAction == empty) {
                            syncNowAction = new SyncNowAction(status, onSyncNow, (byte) 0);
                            composer.updateRememberedValue(syncNowAction);
                        }
                        ComposeScreensKt.SettingsItem(syncNowTitle, syncNowModifier, null, (Action) syncNowAction, syncNowColor, null, composer, 48, 36);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Mark mark = (Mark) first;
                    TrayStyle paragraph = (TrayStyle) second;
                    WordSource wordSource = (WordSource) fifth;
                    AddWordViewModel viewModel = (AddWordViewModel) third;
                    SearchState search = (SearchState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // PhraseState is remembered once with empty text, the empty marks list and
                        // canonical false. Later passes reuse the same object and update its
                        // fields in place.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            PhraseState created = new PhraseState();
                            remembered = created;
                            created.text = "";
                            created.marks = EmptyValues.list;
                            composer.updateRememberedValue(remembered);
                        }
                        PhraseState phrase = (PhraseState) remembered;
                        // Keeps the last shown phrase while no mark is selected.
                        if (mark != null) {
                            // The text and the highlight spans both come from the same mark and
                            // query, so the spans line up with the text stored next to them.
                            String text = ComposeHelpersKt.highlightedTextValue(mark, search.query);
                            phrase.text = text;
                            String query = search.query;
                            List spans = (List) ComposeHelpersKt.buildHighlightedText(mark, query).spans;
                            phrase.marks = spans;
                            phrase.canonical = mark.canonical();
                        }
                        String phraseText = phrase.text;
                        List phraseMarks = phrase.marks;
                        boolean canonical = phrase.canonical;
                        // Both phrase actions are keyed on the word source and view model
                        // instances. Their two rememberedValue calls read consecutive slots, so
                        // reordering them would swap the cached actions.
                        boolean firstChanged = composer.changedInstance(wordSource) | composer.changedInstance(viewModel);
                        Object firstAction = composer.rememberedValue();
                        if (firstChanged || firstAction == empty) {
                            firstAction = new PhraseAction(wordSource, viewModel, (byte) 0);
                            composer.updateRememberedValue(firstAction);
                        }
                        Action onFirst = (Action) firstAction;
                        boolean secondChanged = composer.changedInstance(wordSource) | composer.changedInstance(viewModel);
                        Object secondAction = composer.rememberedValue();
                        if (secondChanged || secondAction == empty) {
                            secondAction = new PhraseAction(wordSource, viewModel, (byte) 1);
                            composer.updateRememberedValue(secondAction);
                        }
                        // PhraseBar receives the last stored phrase values, whether or not a mark
                        // is selected now.
                        AddWordComposablesKt.PhraseBar(phraseText, phraseMarks, canonical, paragraph, onFirst, (Action) secondAction, (UiComposer) composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SearchState search = (SearchState) first;
                    Map usages = (Map) second;
                    AddWordViewModel viewModel = (AddWordViewModel) third;
                    ProgressState progress = (ProgressState) fourth;
                    MutableState2 markState = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // Nothing is emitted while no mark is selected, and the card appears on
                        // the recomposition after one is chosen.
                        Mark mark = (Mark) markState.getValue();
                        if (mark != null) {
                            String text = ComposeHelpersKt.highlightedTextValue(mark, search.query);
                            boolean canonical = mark.canonical();
                            // The usage is looked up by the mark's words joined with the query.
                            // With no entry, Map.get gives null, and a null usage is passed to the
                            // card.
                            Usage usage = (Usage) usages.get(ComposeHelpersKt.joinNonEmptyWords(mark, search.query));
                            boolean selectChanged = composer.changedInstance(viewModel) | composer.changedInstance(mark);
                            Object selectAction = composer.rememberedValue();
                            if (selectChanged || selectAction == empty) {
                                selectAction = new SelectAction(viewModel, mark, (byte) 1);
                                composer.updateRememberedValue(selectAction);
                            }
                            Action onSelect = (Action) selectAction;
                            // The bound reference to ProgressState.look is rebuilt only when the
                            // progress object changes by equality.
                            boolean progressChanged = composer.changed(progress);
                            Object lookReference = composer.rememberedValue();
                            if (progressChanged || lookReference == empty) {
                                lookReference = new FunctionRef(0, progress, ProgressState.class, "look", "look()Lapp/ciji/ui/add/TrayLook;", 0, (byte) 3);
                                composer.updateRememberedValue(lookReference);
                            }
                            // The card gets 8 of bottom padding, and the other edges keep the
                            // helper's defaults.
                            AddWordComposablesKt.LookupCard(text, canonical, usage, onSelect, (Action) lookReference, ObjectsUtil.paddingEdges(IdentityModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7), (UiComposer) composer, 196608);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Editor: scrollable column with a top bar (close, title, save) above the content.
                    ScrollConnection connection = (ScrollConnection) first;
                    ComposableContent content = (ComposableContent) second;
                    Action onClose = (Action) fourth;
                    String title = (String) fifth;
                    Action onSave = (Action) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The column modifier is built from inside out: full width, bar padding,
                        // navigation bar insets limited by LimitedInsets, the nested scroll
                        // connection, vertical scroll, 16 of horizontal padding and 24 at the
                        // bottom.
                        Modifier2 barModifier = Insets.barPadding(PaddingKt.fillWidth(modifier, 1.0F));
                        WeakHashMap insetViews = InsetsHolder.views;
                        InsetSides sides = InsetsProvider.current(composer).navigationBars;
                        Modifier2 columnModifier = ObjectsUtil.paddingEdges(ObjectsUtil.paddingSymmetricDefault(Scrolling.verticalScroll(Updater.withScrollConnection(ComposeScreensKt.insetsPadding(barModifier, new LimitedInsets(sides, 32)), connection), Scrolling.rememberScroll(composer), false, true),
                                16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        // Children are stacked from the top and aligned to the start edge.
                        ColumnPolicy columnPolicy = BoxMeasure.columnPolicy(ComposeHelpersKt.arrangeTop, WindowBoundsProvider.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        Composition locals = composer.currentLocals();
                        Modifier2 materialized = ComposedModifier.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = WindowBoundsProvider.setMeasurePolicy;
                        Updater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = WindowBoundsProvider.setLocals;
                        Updater.set(setLocals, composer, locals);
                        // The key hash is set with Updater.set and then applied with applyUpdate.
                        // These are the same steps that the setKeyHash helper performs for the
                        // inner row.
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = WindowBoundsProvider.setKeyHash;
                        Updater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdate applyKeyHash = WindowBoundsProvider.applyKeyHash;
                        Updater.applyUpdate(composer, applyKeyHash);
                        NodeSetter setModifier = WindowBoundsProvider.setModifier;
                        Updater.set(setModifier, composer, materialized);
                        // The top bar row fills the width, has 8 of bottom padding and centres its
                        // children vertically.
                        Modifier2 rowModifier = ObjectsUtil.paddingEdges(PaddingKt.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        VerticalAlignment centered = WindowBoundsProvider.centerHorizontalBias;
                        State rowPolicy = StateKt.rowPolicy(ComposeHelpersKt.arrangeStart, centered, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        Composition rowLocals = composer.currentLocals();
                        Modifier2 rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        NavigationBackStackEntry.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        Updater.set(setModifier, composer, rowMaterialized);
                        Channels.textButton(onClose, null, false, null, null, null, IsDarkKt.backIcon, composer, 805306368, 510);
                        TextStyle2 titleStyle = TextStyle2.copy(((TypeScale) composer.consume(TypographyKey.local)).subtitle, 0L, Units.sp(17), ColorValue2.medium, null, 0L, null, 0L, null, 0,
                                16777209);
                        // The title has a weight of 1, so it takes all the width the two buttons
                        // leave. It uses the subtitle style at 17 sp with medium weight.
                        TextKt.text(title, new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                130044);
                        Channels.textButton(onSave, RoundUtil.testTag(modifier, "editor_save"), true, null, null, null, IsDarkKt.saveLabel, composer, 805306416, 504);
                        composer.endGroup(true);
                        // The caller's content is rendered after the top bar row is closed, so it
                        // becomes the next child of the scrolling column.
                        content.render(composer, 0);
                        // Closes the column node opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String currentServer = (String) first;
                    MutableState customServer = (MutableState) fifth;
                    MutableState dialogState = (MutableState) third;
                    MutableState inputState = (MutableState) second;
                    MutableState errorState = (MutableState) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
                        // The current server row has no click action, and its value is the
                        // currentServer string as given.
                        ComposeScreensKt.SettingsItem(CursorUtil.stringResource(R.string.sync_row_current_server, composer), RoundUtil.testTag(modifier, "sync_row_current_server"), currentServer,
                                null, 0L, null, composer, 48, 56);
                        ComposeScreensKt.Divider(0, composer);
                        String customTitle = CursorUtil.stringResource(R.string.sync_row_custom_server, composer);
                        // When no custom server is set, the unset string is shown instead. The
                        // empty group in the other branch keeps the group count equal.
                        String customValue = (String) customServer.getValue();
                        if (customValue == null) {
                            customValue = NavigationBackStackEntry.stringInGroup(composer, 1195721142, R.string.sync_custom_server_unset, composer, false);
                        } else {
                            composer.startGroup(1195720584);
                            composer.endGroup(false);
                        }
                        Modifier2 customModifier = RoundUtil.testTag(modifier, "sync_row_custom_server");
                        // The click action is keyed only on the customServer state. The dialog,
                        // input and error states are captured once, when the action is created.
                        boolean customChanged = composer.changed(customServer);
                        Object customAction = composer.rememberedValue();
                        if (customChanged || customAction == empty) {
                            customAction = new CustomServerAction(customServer, dialogState, inputState, errorState, (byte) 0);
                            composer.updateRememberedValue(customAction);
                        }
                        ComposeScreensKt.SettingsItem(customTitle, customModifier, customValue, (Action) customAction, 0L, null, composer, 48, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Two icon buttons with test tags, one to speak the word and one to open a
                    // menu. The descriptions are passed on as the icons' content descriptions.
                    String speakDescription = (String) first;
                    SpeechPlayer player = (SpeechPlayer) second;
                    String word = (String) third;
                    String moreDescription = (String) fourth;
                    MutableState menuState = (MutableState) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldRun(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                        // The speak action is rebuilt when the player instance or the word
                        // changes. Speaking a new word needs a fresh action that captures it.
                        boolean speakChanged = composer.changedInstance(player) | composer.changed(word);
                        Object speakAction = composer.rememberedValue();
                        if (speakChanged || speakAction == empty) {
                            speakAction = new SpeakAction(player, word, (byte) 1);
                            composer.updateRememberedValue(speakAction);
                        }
                        IconKt.iconButton(R.drawable.ic_volume, 24576, (Action) speakAction, composer, null, speakDescription, "detail_speak_button");
                        // The menu action has no keys and is created only once. It always refers
                        // to the menuState object from the first composition.
                        Object menuAction = composer.rememberedValue();
                        if (menuAction == empty) {
                            menuAction = new MenuAction(menuState, (byte) 18);
                            composer.updateRememberedValue(menuAction);
                        }
                        IconKt.iconButton(R.drawable.ic_more_horiz, 24960, (Action) menuAction, composer, null, moreDescription, "detail_more_button");
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds a kind 1 sync settings block. onAccountClick goes to payload4, failure to payload2,
     * onSyncNow to payload3 and nowMillis to payload5, matching the casts in case 1.
     */
    public ComposableBlock2(SyncStatus status, Action onAccountClick, SyncIssue failure, Action onSyncNow, MutableState nowMillis) {
        kind = 1;
        this.payload1 = status;
        this.payload4 = onAccountClick;
        this.payload2 = failure;
        this.payload3 = onSyncNow;
        this.payload5 = nowMillis;
    }

    /**
     * Stores the arguments in slot order, so the first argument goes to payload1 and the state
     * goes to payload5. The kind argument must name a case whose casts fit this order.
     */
    public ComposableBlock2(Object first, Object second, Object third, Object fourth, MutableState state, byte kind) {
        this.kind = kind;
        payload1 = first;
        payload2 = second;
        payload3 = third;
        payload4 = fourth;
        payload5 = state;
    }

    /**
     * The last three arguments are rotated: the third goes to payload5, the fourth to payload3 and
     * the fifth to payload4. For example, for the default case, the word must be passed fourth to
     * land in payload3.
     */
    public ComposableBlock2(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        payload1 = first;
        payload2 = second;
        payload5 = third;
        payload3 = fourth;
        payload4 = fifth;
    }

    /**
     * Builds a kind 5 server block. customServer goes to payload5, inputState to payload2,
     * dialogState to payload3 and errorState to payload4, which is where case 5 casts them.
     */
    public ComposableBlock2(String currentServer, MutableState customServer, MutableState dialogState, MutableState inputState, MutableState errorState) {
        kind = 5;
        this.payload1 = currentServer;
        this.payload5 = customServer;
        this.payload3 = dialogState;
        this.payload2 = inputState;
        this.payload4 = errorState;
    }
}
