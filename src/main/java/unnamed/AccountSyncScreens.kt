@file:JvmName("AccountSyncScreens")

package unnamed

import app.ciji.R
import kotlinx.coroutines.launch

/**
 * The Account route's screen (Settings' account row when signed in): the plain screen's top bar
 * with the account's back button (ScreenBlock 0, ResultActions 1) over the account rows (the first
 * commit's ThreeArgLambda case 0: address and server; the sign-out row and its dialog: DialogLambda
 * case 2, UiActionLambda 11/12, ActionTask2 tag 0).
 */
fun accountScreen(components: AppComponents, stack: SerializableList<*>, composer: Composer) {
    PlainScreens.plainScreen(R.string.settings_section_account_sync, 0, MainScreen.action(stack, 1, composer),
        AccountRows(components.getStatsStore(), components.preferences), composer)
}

/**
 * The Sync route's screen (Settings' developer row): the plain screen's top bar with its back
 * button (ScreenBlock 12, ResultActions 4) over the sync rows (ComposableBlock2 kind 1) and the
 * server rows (kind 5), whose custom server row opens the server dialog (SyncServerSettingsContent:
 * its field, save and reset).
 */
fun syncScreen(components: AppComponents, stack: SerializableList<*>, composer: Composer) {
    PlainScreens.plainScreen(R.string.settings_row_sync, 12, MainScreen.action(stack, 4, composer),
        SyncRows(components, stack), composer)
}

/**
 * The account rows: the signed-in address, the account's server, automatic sync (SyncRowContent
 * kind 0, kept in the settings) and sign out behind a confirmation.
 */
internal class AccountRows(private val sync: SyncManager2, private val settings: SettingsKeys) : ComposableBlock {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val status = FlowBuilders.collectAsStateSimple(sync.status, composer).value as SyncStatus
        val confirming = rememberState(composer, false)
        val coroutines = Effects.rememberCoroutineScope(composer)
        ComposableLambdas.composableLambda(KEY + 7, ThreeArgLambda(status, status.serverUrl, 0.toByte()), composer)
            .invoke(scope, composer, 0)
        ComposeScreensKt.Divider(0, composer)
        val automatic = FlowBuilders.collectAsState(settings.autoSync, false, composer, 48, 2).value as Boolean
        val setAutomatic = object : t61 {
            override fun k(p1: Any?): Any? {
                coroutines.launch { settings.setSyncAutomatic(p1 as Boolean) }
                return kotlin.Unit
            }
        }
        ComposableLambdas.composableLambda(KEY + 6, SyncRowContent(setAutomatic, automatic), composer).invoke(scope, composer, 0)
        ComposeScreensKt.Divider(0, composer)
        ComposeScreensKt.SettingsItem(text(R.string.sync_row_sign_out, composer), tagged("account_row_sign_out"), null,
            SetFlag(confirming, true), 0L, null, composer, 48, 48)
        if (confirming.value == true) {
            composer.startReplaceGroup(KEY)
            // Confirmed, ActionTask2 tag 0 hides the dialog and runs the sign-out job (SyncJob 0).
            val signOut = ActionTask2(0.toByte(), confirming, coroutines, sync)
            ModifierFactory.alertDialog(SetFlag(confirming, false),
                ComposableLambda(KEY + 1, false, SheetDialogs.label(signOut, DialogLambda(2.toByte()), KEY + 8, "sync_sign_out_confirm")), null,
                dialogButton(KEY + 2, R.string.dialog_cancel, SetFlag(confirming, false), "sync_sign_out_cancel", composer),
                ComposableLambdas.composableLambda(KEY + 3, UiActionLambda(11.toByte()), composer),
                ComposableLambdas.composableLambda(KEY + 4, UiActionLambda(12.toByte()), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0xf80)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(KEY + 5)
            composer.endReplaceGroup()
        }
        return kotlin.Unit
    }

    private companion object {
        const val KEY = -1590235600
    }
}

/**
 * The sync screen's rows: the sync rows (account, state, sync now) and the server rows (current and
 * custom server); the custom server row opens the dialog that keeps the custom server
 * (ServerUrlRepository.setDeveloperServerUrl), which the next request goes to.
 */
internal class SyncRows(private val components: AppComponents, private val stack: SerializableList<*>) : ComposableBlock {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val sync = components.getStatsStore()
        val serverUrl = components.getReviewStore()
        val status = FlowBuilders.collectAsStateSimple(sync.status, composer).value as SyncStatus
        // The relative time of the last sync follows a ticking clock, as on Settings.
        val ticker = remember(composer) { TickerBlock(2, null, 0.toByte()) }
        val clock = ComposeSetter.produceState(ticker, composer, System.currentTimeMillis())
        val onSyncNow = remember(composer) { SyncNow(components) } as Action
        ComposableLambdas.composableLambda(KEY, ContentRowsBlock(status, MainScreen.action(stack, 22, composer),
            ProviderRegistry.issueOf(status.state), onSyncNow, clock), composer).invoke(scope, composer, 0)
        ComposeScreensKt.Divider(0, composer)
        // The custom server row follows the kept address, so a save or reset shows at once.
        val customServer = FlowBuilders.collectAsState(serverUrl.developerUrlFlow, composer)
        val dialog = rememberState(composer, false)
        val input = rememberState(composer, "")
        val invalid = rememberState(composer, false)
        ComposableLambdas.composableLambda(KEY + 1, ComposableBlock2(sync.currentServerUrl(), customServer, dialog, input, invalid),
            composer).invoke(scope, composer, 0)
        if (dialog.value == true) {
            composer.startReplaceGroup(KEY + 2)
            // SyncServerSettingsContent kind 0 is the save button, kind 1 the field with its reset button.
            ModifierFactory.alertDialog(SetFlag(dialog, false),
                ComposableLambdas.composableLambda(KEY + 5, SyncServerSettingsContent(serverUrl, input, invalid, dialog, 0), composer), null, null,
                ComposableLambdas.composableLambda(KEY + 7, ResourceDialogLambda(11.toByte()), composer),
                ComposableLambdas.composableLambda(KEY + 8, SyncServerSettingsContent(serverUrl, input, invalid, dialog, 1), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0xf80)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(KEY + 9)
            composer.endReplaceGroup()
        }
        return kotlin.Unit
    }

    private companion object {
        const val KEY = -1590235580
    }
}

/** "Sync now" on the sync screen: a sync round, as Settings' row runs it (AppComponents.syncNow). */
private class SyncNow(private val components: AppComponents) : Action {
    override fun invoke(): Any? {
        components.syncNow()
        return kotlin.Unit
    }
}

/** Sets a dialog's flag (shown or hidden). */
private class SetFlag(private val state: StateHolder, private val value: Boolean) : Action {
    override fun invoke(): Any? {
        state.value = value
        return kotlin.Unit
    }
}

/** A value made once at this point of the composition and kept (the screens' remember). */
internal fun remember(composer: Composer, make: () -> Any): Any {
    var value = composer.rememberedValue()
    if (value === ComposerConstants.EMPTY) {
        value = make()
        composer.updateRememberedValue(value)
    }
    return value!!
}

internal fun rememberState(composer: Composer, initial: Any?): StateHolder =
    remember(composer) { StateFactory.mutableStateOf(initial) } as StateHolder

private fun tagged(tag: String): Modifier2 = TestTagElement.testTag(IdentityModifier.INSTANCE, tag)

private fun text(id: Int, composer: Composer): String = SearchStrings.stringResource(id, composer)

internal fun dialogButton(key: Int, label: Int, onClick: Action, tag: String, composer: Composer): Any {
    val body = object : TwoArgFunction {
        override fun invoke(inner: Any?, changed: Any?): Any? {
            NavButtons.textButton(text(label, inner as Composer), onClick, null, tag, true, inner, 0, 4)
            return kotlin.Unit
        }
    }
    return ComposableLambdas.composableLambda(key, body, composer)
}
