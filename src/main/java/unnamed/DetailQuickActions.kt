/*
 * Picks one of three modal sheets from two remembered values while the open flag is set: with
 * adding unset the manage sheet, with adding set and no type chosen the add sheet, otherwise the
 * editor of the chosen Route. The manage sheet's content receives adding, the add sheet's tiles
 * set chosen, and back clears both, which returns to the manage sheet; only close lowers open. One
 * QuickActionsViewModel and one coroutine scope are remembered across passes and shared by the
 * reorder, the tiles and the editor's save, while the writes themselves launch on the view model's
 * scope.
 */
package unnamed

import app.ciji.R
import java.time.Instant
import kotlinx.coroutines.launch

/**
 * The word detail's quick-action sheets, shown while the detail menu's "Manage quick actions" flag
 * is set: the manage sheet (PremiumScreenContent kind 0: the actions, highest order first, each
 * below the first with a move-up that reorders them through SuspendTask kind 8; its add buttons),
 * then on add the add sheet's type tiles (SwitchedContentLambda kind 1) and the editor of the
 * chosen type, whose save (QuickActionSaveReference) checks the name and content and hands them to
 * WebpageSyncJob, which adds the action after the others; the editor returns to the manage sheet.
 * (The first commit gives the sheets' bodies, the save and the writers, not the editor's fields
 * between them: a name field, a content field and the save button.)
 */
object DetailQuickActions {
    private const val KEY = -1590233001

    @JvmStatic
    fun show(viewModel: SearchViewModel, open: MutableValue, composer: Composer) {
        composer.startReplaceGroup(KEY)
        if (open.value == true) {
            composer.startReplaceGroup(KEY + 1)
            val adding = rememberState(composer, false)
            val chosen = rememberState(composer, null)
            val editTarget = rememberState(composer, null)
            val deleteTarget = rememberState(composer, null)
            val scope = rememberScopeOnce(composer)
            // Remembered so every pass and every sheet works on the same QuickActionsViewModel
            // instead of building a new one from the database on each recomposition.
            val store = remember(composer) { QuickActionsViewModel(viewModel.database) } as QuickActionsViewModel
            val close = object : Action {
                override fun invoke(): Any? {
                    open.value = false
                    return Unit
                }
            }
            // Back clears both values: with adding false the next pass shows the manage sheet
            // again, so leaving the add sheet or the editor never closes the whole flow.
            val back = object : Action {
                override fun invoke(): Any? {
                    adding.value = false
                    chosen.value = null
                    return Unit
                }
            }
            // Read once here and passed to all three sheets, so they share one background colour.
            val containerColor = (composer.consume(AppTheme.localExtraColors) as TypographyScheme).sheetBackground
            val type = chosen.value as Route?
            if (adding.value != true) {
                // Each branch opens its own replace group with its own key (KEY + 8, + 2, + 4), so
                // the composer keeps one sheet's remembered slots apart from another's when the
                // branch changes.
                composer.startReplaceGroup(KEY + 8)
                val sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2)
                // A missing action list becomes an empty one, so the manage sheet always gets a
                // list.
                val actions = (FlowBuilders.collectAsState(viewModel.uiState, composer).value as WordDetailUiState).allQuickActions ?: emptyList<Any?>()
                val onMove = object : r11 {
                    override fun f(p1: Any?, p2: Any?): Any? {
                        // The two arguments go on unchanged to SuspendTask kind 8 on the view
                        // model's scope; the list shown here changes only when uiState emits the
                        // new order.
                        IsDarkKt.viewModelScope(viewModel).launch { SuspendTask(store, p1, p2, 8.toByte()).invoke(null) }
                        return Unit
                    }
                }
                // PremiumScreenContent takes a NullaryFunction, so close is wrapped rather than
                // passed directly.
                val onClose = object : NullaryFunction {
                    override fun a(): Any? = close.invoke()
                }
                Sheets.modalSheet(close, RoundUtil.testTag(IdentityModifier.INSTANCE, "qa_manage_sheet"), sheetState, 0.0f, false, null,
                    containerColor, 0L, 0L, null, null, null,
                    CollectionUtil.composable(KEY + 9, PremiumScreenContent(actions, null, null, onMove, onClose, adding, editTarget, deleteTarget), composer),
                    composer, 54, 6072)
                composer.endReplaceGroup()
            } else if (type == null) {
                composer.startReplaceGroup(KEY + 2)
                val sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2)
                val onSelect = object : ValueConsumer {
                    override fun accept(obj: Any?): Any? {
                        // Storing the tapped Route in chosen makes the next pass, with adding
                        // still true, take the editor branch.
                        chosen.value = obj
                        return Unit
                    }
                }
                // Dismissing this sheet runs back, not close, so a swipe away returns to the
                // manage sheet.
                Sheets.modalSheet(back, RoundUtil.testTag(IdentityModifier.INSTANCE, "qa_add_sheet"), sheetState, 0.0f, false, null,
                    containerColor, 0L, 0L, null, null, null,
                    CollectionUtil.composable(KEY + 3, SwitchedContentLambda(scope, sheetState, back, onSelect, 1), composer),
                    composer, 54, 6072)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(KEY + 4)
                editor(viewModel, store, type, back, scope, containerColor, composer)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }

    /** The editor sheet of a new action of this type: name, content, the check's message and Save; close returns to the manage sheet. */
    private fun editor(viewModel: SearchViewModel, store: PageStore, type: Route, close: Action, scope: CoroutineScope2, containerColor: Long, composer: Composer) {
        val sheetState = Sheets.rememberSheetState(true, null, composer, 6, 2)
        val name = rememberState(composer, "")
        val content = rememberState(composer, EditorValue(AnnotatedText(""), 0L))
        val showNameError = rememberState(composer, false)
        val showContentError = rememberState(composer, false)
        val errorMessage = rememberState(composer, null)
        val image = rememberState(composer, null)
        // The Route's name must map to an action type; one that maps to none throws here.
        val actionType = Converters.actionTypeOf(type.name)!!
        val onSave = object : Function4<Any?, Any?, Any?, Any?, Any?> {
            // The save passes title, text and icon; WebpageSyncJob takes the text before the
            // title, and a null icon means no image.
            override fun invoke(title: Any?, text: Any?, icon: Any?, loader: Any?): Any? {
                IsDarkKt.viewModelScope(viewModel).launch {
                    WebpageSyncJob(store, null, null, actionType, null, text as String, title as String, Instant.now(), icon as ByteArray?)
                        .invoke(this)
                }
                return Unit
            }
        }
        // The save receives the same state holders the body below reads (name, content, the two
        // show flags and the message), so whatever it leaves in them appears on the next pass.
        val save = QuickActionSaveReference(actionType, ArrayList<Any?>(), null, null, null, onSave, close, name, showNameError,
            errorMessage, content, showContentError, image, scope, sheetState)
        val body = object : ComposableBlock {
            override fun invoke(columnScope: Any?, inner: Any?, changed: Any?): Any? {
                val c = inner as Composer
                UiText.titleBar(CursorUtil.stringResource(R.string.quick_action_add_title, c), null, null, c, 0, 4)
                // Typing clears the name's show flag, so its message hides as soon as the field
                // changes.
                UiKit.textField(name.value as String, ValueConsumer { text -> name.value = text; showNameError.value = false; Unit },
                    RoundUtil.testTag(IdentityModifier.INSTANCE, "qa_name_input"), true, null, KeyboardOptions(0, 0, 0, 126), null, true,
                    0, 0, null, null, null, null, null, c, 0, 0, 49040)
                // The content lives in an EditorValue with cursor 0L; the field edits only its
                // plain text, and each change rebuilds it and clears the content's show flag.
                UiKit.textField((content.value as EditorValue).text.text,
                    ValueConsumer { text -> content.value = EditorValue(AnnotatedText(text as String), 0L); showContentError.value = false; Unit },
                    RoundUtil.testTag(IdentityModifier.INSTANCE, "qa_content_input"), true, null, KeyboardOptions(0, 0, 0, 126), null, true,
                    0, 0, null, null, null, null, null, c, 0, 0, 49040)
                val message = errorMessage.value as Int?
                if (message != null && (showNameError.value == true || showContentError.value == true)) {
                    c.startReplaceGroup(KEY + 5)
                    LabelBlock.text(CursorUtil.stringResource(message, c), c)
                    c.endReplaceGroup()
                } else {
                    c.startReplaceGroup(KEY + 6)
                    c.endReplaceGroup()
                }
                CursorUtil.primaryButton(CursorUtil.stringResource(R.string.dialog_save, c), true, save, "qa_save", false, c, 0, 16)
                return Unit
            }
        }
        Sheets.modalSheet(close, RoundUtil.testTag(IdentityModifier.INSTANCE, "qa_editor_sheet"), sheetState, 0.0f, false, null,
            containerColor, 0L, 0L, null, null, null, CollectionUtil.composable(KEY + 7, body, composer), composer, 54, 6072)
    }

    /**
     * The scope is made on the first pass and reused; the add sheet's tiles and the editor's save
     * both receive it.
     */
    private fun rememberScopeOnce(composer: Composer): CoroutineScope2 =
        remember(composer) { RoundUtil.rememberScope(composer) } as CoroutineScope2
}
