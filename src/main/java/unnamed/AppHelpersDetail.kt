@file:JvmMultifileClass
@file:JvmName("AppHelpersKt")

package unnamed

import android.content.Context
import android.widget.Toast

// A part of AppHelpersKt: the word-detail route's screen (ComposeLambdaBlock case 1). The first commit
// gives its parts (the top bar's speak and more buttons with the more menu, CollectionPanelContent;
// the delete confirmation's texts, ResourceDialogLambda 19, 20 and 23) but not the screen that holds
// them; its back button (IconButtonLambda) and a back press pop the route.

private const val DETAIL_KEY = -1590232101

/**
 * The word-detail route's screen for [viewModel] (the word and detail it was made for): the top bar
 * with the back button, the word, its speak button and the more menu; under it the scrolling body: the sentence
 * header and the source, pack and quick-action cards (DetailCardRenderer), then the note card and the dictionary
 * section (WordDetailContent). The menu's Topics and Source open the topic sheets and the source editor
 * (DetailTopicSheets, DetailSourceSheet), its "Delete word" asks first, then deletes the selected word
 * (SearchViewModel.deleteSelected) and leaves the route ([onBack]).
 * [onOpenWord], [lists] and [onState] are what the detail's other parts take.
 */
@Suppress("UNUSED_PARAMETER")
fun DetailScreen(
    viewModel: SearchViewModel,
    onBack: Action,
    onOpenWord: Function2<*, *, *>,
    modifier: Modifier2?,
    lists: List<*>,
    share: ShareRepository,
    onState: ValueConsumer,
    composer: Composer,
    changed: Int,
) {
    composer.startReplaceGroup(DETAIL_KEY)
    val state = FlowBuilders.collectAsState(viewModel.uiState, composer)
    val detail = state.value as WordDetailUiState
    // The more menu and the dialogs its items open (SettingsPageContent kind 3).
    val menu = rememberFlag(false, composer)
    val marksDialog = rememberFlag(false, composer)
    val addMarkDialog = rememberFlag(false, composer)
    val topicsDialog = rememberFlag(false, composer)
    val contextDialog = rememberFlag(false, composer)
    val noteText = rememberFlag("", composer)
    val noteDialog = rememberFlag(false, composer)
    val sourceDialog = rememberFlag(false, composer)
    val quickActionsDialog = rememberFlag(false, composer)
    val deleteDialog = rememberFlag(false, composer)
    val context = composer.consume(LocalsKt.context) as Context
    val unavailable = SearchStrings.stringResource(app.ciji.R.string.detail_pronunciation_unavailable, composer)
    val player = SpeechPlayerComposables.rememberSearchState(object : Action {
        override fun invoke(): Any? {
            Toast.makeText(context, unavailable, Toast.LENGTH_SHORT).show()
            return kotlin.Unit
        }
    }, composer as UiComposer)
    val word = detail.currentWordDisplay ?: ""
    val title = if (word.isBlank()) SearchStrings.stringResource(app.ciji.R.string.detail_title, composer) else word
    val actions = ComposableLambdas.composableLambda(DETAIL_KEY + 1, CollectionPanelContent(
        SearchStrings.stringResource(app.ciji.R.string.detail_speak, composer), player, word,
        SearchStrings.stringResource(app.ciji.R.string.home_more_menu, composer), menu, state, marksDialog, addMarkDialog,
        topicsDialog, contextDialog, noteText, noteDialog, sourceDialog, quickActionsDialog, deleteDialog), composer)
    val background = ModifierFactory.background(Sizes.fillMaxSize,
        (composer.consume(TextColorsKey.local) as TextColors).background, UiKit.rectangleShape)
    KitNodes.column(Arrangements.TOP, Layouts.START, background, composer)
    val back = ComposableLambdas.composableLambda(DETAIL_KEY + 8,
        IconButtonLambda(SearchStrings.stringResource(app.ciji.R.string.navigate_back, composer), onBack, 1), composer)
    DialogKit.topBar(title, EmptyModifier.INSTANCE, back, actions, false, null, composer, 0, 0x30)
    // The body under the bar scrolls: the note card and the dictionary section (WordDetailContent).
    val noteMenu = rememberFlag(false, composer)
    val editedEntry = rememberFlag(null, composer)
    val entryEditor = rememberFlag(false, composer)
    val entryMenu = rememberFlag(null, composer)
    val refreshDialog = rememberFlag(false, composer)
    val scroll = UiKit.rememberScrollState(composer)
    KitNodes.column(Arrangements.TOP, Layouts.START, PaddingUtil.paddingHorizontal(UiKit.verticalScroll(
        PaddingKt.weight(Sizes.fillMaxWidth, 1.0F), scroll, false, true), 16.0F, 0.0F, 2), composer)
    // The sentence header and the source, pack and quick-action cards (DetailCardRenderer); its play
    // button raises readAloud. The source card opens the source editor on a tap and a long press.
    // The pack card opens the pack's page (OpenPackPage) over the detail. The sentence reader falls back
    // to the phone's voice, so the header always offers read-aloud (its gate is open).
    val readAloud = rememberFlag(false, composer)
    val sourceExpanded = rememberFlag(false, composer)
    val quickRow = rememberFlag(false, composer)
    val quickPrompt = rememberFlag(null, composer)
    val quickShare = rememberFlag(false, composer)
    val quickVisible = rememberFlag(false, composer)
    val quickDismiss = rememberFlag(false, composer)
    val quickLink = rememberFlag(null, composer)
    val openPack = rememberValue(composer) { OpenPackPage((onOpenWord as StringPairSender).sink, state) } as Invokable
    val cards = ComposableLambdas.composableLambda(DETAIL_KEY + 10, DetailCardRenderer(player, FeatureGate { true }, state, viewModel,
        sourceDialog, openPack, readAloud, entryMenu, sourceExpanded, sourceDialog, openPack, context, word, quickRow, quickPrompt, quickShare,
        quickVisible, quickDismiss, quickLink), composer)
    KitNodes.scoped(cards, ImageTransformHelper.INSTANCE, composer, 6)
    DetailReadAloud.show(detail, readAloud, composer)
    val body = ComposableLambdas.composableLambda(DETAIL_KEY + 9, WordDetailContent(false, state, noteText, noteDialog, noteMenu,
        context, word, viewModel, editedEntry, entryEditor, SearchStrings.stringResource(app.ciji.R.string.detail_speak, composer),
        player, word, entryMenu, refreshDialog), composer)
    KitNodes.scoped(body, ImageTransformHelper.INSTANCE, composer, 6)
    Spacers.spacer(composer, PaddingKt.height(EmptyModifier.INSTANCE, 24.0F))
    composer.end(true)
    composer.end(true)
    // The menu's Topics and Source items open the topic sheets and the source editor.
    DetailTopicSheets.show(viewModel, topicsDialog, composer)
    DetailSourceSheet.show(viewModel, sourceDialog, share, composer)
    DetailMarkSheets.show(viewModel, marksDialog, addMarkDialog, contextDialog, noteText, noteDialog, composer)
    DetailMarkSheets.showDefinitionEditor(viewModel, editedEntry, entryEditor, composer)
    DetailQuickActions.show(viewModel, quickActionsDialog, composer)
    if (deleteDialog.value == true) {
        composer.startReplaceGroup(DETAIL_KEY + 2)
        val dismiss = object : Action {
            override fun invoke(): Any? {
                deleteDialog.value = false
                return kotlin.Unit
            }
        }
        val delete = object : Action {
            override fun invoke(): Any? {
                deleteDialog.value = false
                viewModel.deleteSelected()
                onBack.invoke()
                return kotlin.Unit
            }
        }
        val confirm = object : r11 {
            override fun f(inner: Any?, changedArg: Any?): Any? {
                Channels.textButton(delete, TestTagElement.testTag(IdentityModifier.INSTANCE, "detail_delete_confirm"), true, null,
                    null, null, ComposableLambdas.composableLambda(DETAIL_KEY + 3, ResourceDialogLambda(23), inner as Composer),
                    inner, 0, 56)
                return kotlin.Unit
            }
        }
        val cancel = object : r11 {
            override fun f(inner: Any?, changedArg: Any?): Any? {
                NavButtons.textButton(SearchStrings.stringResource(app.ciji.R.string.dialog_cancel, inner as Composer), dismiss, null,
                    null, true, inner, 0, 4)
                return kotlin.Unit
            }
        }
        UiKit.alertDialog(dismiss, ComposableLambdas.composableLambda(DETAIL_KEY + 4, confirm, composer), null,
            ComposableLambdas.composableLambda(DETAIL_KEY + 5, cancel, composer),
            ComposableLambdas.composableLambda(DETAIL_KEY + 6, ResourceDialogLambda(19), composer),
            ComposableLambdas.composableLambda(DETAIL_KEY + 7, ResourceDialogLambda(20), composer), null, 0L, 0L, 0L, 0L, null,
            composer, 1772598, 16276)
        composer.endReplaceGroup()
    }
    // A dictionary entry's "Refresh definitions" asks first (its text is ResourceDialogLambda 18), then looks
    // the selected word up again.
    if (refreshDialog.value == true) {
        composer.startReplaceGroup(DETAIL_KEY + 11)
        val dismiss = object : Action {
            override fun invoke(): Any? {
                refreshDialog.value = false
                return kotlin.Unit
            }
        }
        val refresh = object : Action {
            override fun invoke(): Any? {
                refreshDialog.value = false
                RequestAction(viewModel, 0).run()
                return kotlin.Unit
            }
        }
        val confirm = object : r11 {
            override fun f(inner: Any?, changedArg: Any?): Any? {
                NavButtons.textButton(SearchStrings.stringResource(app.ciji.R.string.detail_refresh_definitions, inner as Composer), refresh, null,
                    "detail_refresh_confirm", true, inner, 0, 4)
                return kotlin.Unit
            }
        }
        val cancel = object : r11 {
            override fun f(inner: Any?, changedArg: Any?): Any? {
                NavButtons.textButton(SearchStrings.stringResource(app.ciji.R.string.dialog_cancel, inner as Composer), dismiss, null,
                    null, true, inner, 0, 4)
                return kotlin.Unit
            }
        }
        UiKit.alertDialog(dismiss, ComposableLambdas.composableLambda(DETAIL_KEY + 12, confirm, composer), null,
            ComposableLambdas.composableLambda(DETAIL_KEY + 13, cancel, composer), null,
            ComposableLambdas.composableLambda(DETAIL_KEY + 14, ResourceDialogLambda(18), composer), null, 0L, 0L, 0L, 0L, null,
            composer, 1772598, 16276)
        composer.endReplaceGroup()
    }
    composer.endReplaceGroup()
}

/**
 * The pack card's tap (DeferredAction kind 14, handed the pack's id): pushes that pack's page
 * (PackDetailRoute, with the title and subtitle of the detail's imported pack) on the back stack that
 * the word-open callback ([StringPairSender]) pushes to, so that back returns to the detail.
 */
internal class OpenPackPage(private val stack: SerializableList<*>, private val state: ObservableValue) : Invokable {
    override fun invoke(p1: Any?): Any? {
        val pack = (state.value as WordDetailUiState).importedPack
        return PushRoute(stack).accept(PackDetailRoute(p1 as String, pack?.title, pack?.subtitle))
    }
}

/** A state remembered at this point of the composition, starting at [initial]. */
private fun rememberFlag(initial: Any?, composer: Composer): StateHolder {
    var value = composer.rememberedValue()
    if (value === ComposerConstants.EMPTY) {
        value = StateFactory.mutableStateOf(initial)
        composer.updateRememberedValue(value)
    }
    return value as StateHolder
}

