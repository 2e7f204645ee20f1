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
 * server rows (kind 5), whose custom server row opens the server dialog (SyncServerSettingsContent's
 * field, save and reset under the first commit's tags).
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
                dialogButton(KEY + 1, R.string.sync_row_sign_out, signOut, "sync_sign_out_confirm", composer), null,
                dialogButton(KEY + 2, R.string.dialog_cancel, SetFlag(confirming, false), "sync_sign_out_cancel", composer),
                dialogText(KEY + 3, R.string.sync_sign_out_title, composer), dialogText(KEY + 4, R.string.sync_sign_out_message, composer),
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
        val customServer = rememberState(composer, serverUrl.developerUrlState.value)
        val dialog = rememberState(composer, false)
        val input = rememberState(composer, "")
        val error = rememberState(composer, null)
        ComposableLambdas.composableLambda(KEY + 1, ComposableBlock2(sync.currentServerUrl(), customServer, dialog, input, error),
            composer).invoke(scope, composer, 0)
        if (dialog.value == true) {
            composer.startReplaceGroup(KEY + 2)
            val resources = (composer.consume(LocalsKt.context) as android.content.Context).resources
            val save = object : Action {
                override fun invoke(): Any? {
                    // A refused address (not http or https with a host and port) keeps the dialog open.
                    if (serverUrl.setDeveloperServerUrl(input.value as String)) {
                        customServer.value = serverUrl.developerUrlState.value
                        dialog.value = false
                    } else {
                        error.value = resources.getString(R.string.source_web_invalid)
                    }
                    return kotlin.Unit
                }
            }
            val reset = object : Action {
                override fun invoke(): Any? {
                    serverUrl.setDeveloperServerUrl(null)
                    customServer.value = null
                    dialog.value = false
                    return kotlin.Unit
                }
            }
            val field = object : TwoArgFunction {
                override fun invoke(inner: Any?, changed: Any?): Any? {
                    val c = inner as Composer
                    UiKit.textField(input.value as String, ValueConsumer { text -> input.value = text; error.value = null; kotlin.Unit },
                        tagged("sync_custom_server_input"), true, null, KeyboardOptions(0, 0, 0, 126), null, true, 0, 0, null, null,
                        null, null, null, c, 0, 0, 49040)
                    val failure = error.value as String?
                    if (failure != null) {
                        c.startReplaceGroup(KEY + 3)
                        LabelBlock.text(failure, c)
                        c.endReplaceGroup()
                    } else {
                        c.startReplaceGroup(KEY + 4)
                        c.endReplaceGroup()
                    }
                    return kotlin.Unit
                }
            }
            ModifierFactory.alertDialog(SetFlag(dialog, false),
                dialogButton(KEY + 5, R.string.dialog_save, save, "sync_custom_server_save", composer), null,
                dialogButton(KEY + 6, R.string.dialog_delete, reset, "sync_custom_server_reset", composer),
                ComposableLambdas.composableLambda(KEY + 7, ResourceDialogLambda(11.toByte()), composer),
                ComposableLambdas.composableLambda(KEY + 8, field, composer), null, 0L, 0L, 0L, 0L, null, composer, 0, 0xf80)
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

private fun dialogText(key: Int, id: Int, composer: Composer): Any {
    val body = object : TwoArgFunction {
        override fun invoke(inner: Any?, changed: Any?): Any? {
            LabelBlock.text(text(id, inner as Composer), inner)
            return kotlin.Unit
        }
    }
    return ComposableLambdas.composableLambda(key, body, composer)
}

internal fun dialogButton(key: Int, label: Int, onClick: Action, tag: String, composer: Composer): Any {
    val body = object : TwoArgFunction {
        override fun invoke(inner: Any?, changed: Any?): Any? {
            NavButtons.textButton(text(label, inner as Composer), onClick, null, tag, true, inner, 0, 4)
            return kotlin.Unit
        }
    }
    return ComposableLambdas.composableLambda(key, body, composer)
}
