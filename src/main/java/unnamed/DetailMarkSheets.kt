package unnamed

import java.time.Instant
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The word detail's mark, sentence and note editors, shown while the detail menu's Modify marks,
 * Add mark, Edit sentence and My note flags are set (the first commit gives the menu items, the
 * editors' tags, titles and cancel buttons (CancelDialogContent), the mark reducer PhraseMarkers
 * and the repository's edits, not the dialogs between them).
 *
 * The mark editor shows the sentence's words; the marks are PhraseSpans labelled with their word
 * collection's id (none for a new one). Modify marks starts on the detail's word, selected; a tap
 * on a word adds it to the selected mark or takes it away (toggleAt), a long press starts a new
 * mark there or selects the mark it hits (startPhrase). Add mark starts with nothing selected, so a
 * tap starts a mark. Save hands the marks as they now stand to ContextRepository.applyMarkEdits
 * (nothing when they are unchanged). The sentence editor carries the marks over each edit of the
 * text (WordSearch) and saves the text with its chapter and page (ContextRepository.editContext),
 * then the marks. A save that takes marks away asks first, with the first commit's texts
 * (ResourceTextComposable, DeleteMarksAction). The note editor saves the selected word's note on
 * its word_collections row. The definition editor (showDefinitionEditor) adds and edits the
 * detail's definitions.
 */
object DetailMarkSheets {
    private const val KEY = -1590231201

    @JvmStatic
    fun show(
        viewModel: SearchViewModel,
        marksDialog: MutableValue,
        addMarkDialog: MutableValue,
        contextDialog: MutableValue,
        noteText: MutableValue,
        noteDialog: MutableValue,
        composer: Composer,
    ) {
        composer.startReplaceGroup(KEY)
        val state = FlowBuilders.collectAsState(viewModel.uiState, composer).value as WordDetailUiState
        // Edits in progress; null until the person changes something (the editors start from the detail).
        val marks = remember(composer)
        val text = remember(composer)
        val textMarks = remember(composer)
        val chapter = remember(composer)
        val page = remember(composer)
        // A save that removes marks asks first: its title, its text and the save.
        val confirm = remember(composer)
        val context = state.wordContext
        val marksOpen = marksDialog.value == true || addMarkDialog.value == true
        if (marksOpen && context != null) {
            composer.startReplaceGroup(KEY - 1)
            val initial = initialMarks(state, context, marksDialog.value == true)
            // Handlers read the marks when they run (a handler kept from an older pass sees the same).
            val current = { marks.value as PhraseState? ?: initial }
            val close = action {
                marksDialog.value = false
                addMarkDialog.value = false
                marks.value = null
            }
            val save = action {
                val now = current().items.map { it as PhraseSpan }
                val kept = now.mapNotNull { it.label }.toSet()
                val removed = initial.items.map { it as PhraseSpan }.filter { it.label !in kept }
                val write = action {
                    val edits = now.map { MarkEdit(it.label, it.phrase) }
                    IsDarkKt.viewModelScope(viewModel).launch { viewModel.prefsRepo.applyMarkEdits(context.id, edits, Instant.now()) }
                    close.invoke()
                }
                when {
                    now == initial.items -> close.invoke()
                    removed.isEmpty() -> write.invoke()
                    now.isEmpty() -> confirm.value = Confirm(10, null, write)
                    else -> confirm.value = Confirm(9, names(context.text, removed.map { it.phrase.spans }), write)
                }
            }
            val body = r11Of { inner ->
                markWords(current, { marks.value = it }, inner)
            }
            val title = if (marksDialog.value == true) app.ciji.R.string.mark_modify_title else app.ciji.R.string.detail_menu_add_mark
            dialog(title, "edit_marks_page", body, button(app.ciji.R.string.dialog_save, "edit_marks_save", true, save, composer),
                ComposableLambdas.composableLambda(KEY - 2, ToolbarButtons(close, 7.toByte()), composer), close, composer)
            composer.endReplaceGroup()
        }
        if (contextDialog.value == true && context != null) {
            composer.startReplaceGroup(KEY - 3)
            val stored = initialMarks(state, context, false).items.map { it as PhraseSpan }
            val sentence = { text.value as String? ?: context.text }
            // The marks' ranges carried over each edit of the text (WordSearch, as the add-word screen's marks are).
            @Suppress("UNCHECKED_CAST")
            val moved = { textMarks.value as List<List<TextRange>>? ?: stored.map { mark -> mark.phrase.spans.map { TextRange(it.start, it.length) } } }
            val chapterText = { chapter.value as String? ?: state.contextChapter ?: "" }
            val pageText = { page.value as String? ?: state.contextPage ?: "" }
            val close = action {
                contextDialog.value = false
                text.value = null
                textMarks.value = null
                chapter.value = null
                page.value = null
            }
            val save = action {
                val newText = sentence().takeIf { it != context.text }
                val fields = mapOf("chapter" to chapterText(), "page" to pageText())
                val ranges = moved()
                val removed = stored.filterIndexed { index, _ -> ranges[index].isEmpty() }
                val write = action {
                    val edits = stored.mapIndexedNotNull { index, mark ->
                        ranges[index].takeIf { it.isNotEmpty() }?.let { MarkEdit(mark.label, WordList(it.map { range -> TextSpan(range.start, range.length) })) }
                    }
                    IsDarkKt.viewModelScope(viewModel).launch {
                        viewModel.prefsRepo.editContext(context.id, fields, newText, Instant.now())
                        if (newText != null) viewModel.prefsRepo.applyMarkEdits(context.id, edits, Instant.now())
                    }
                    close.invoke()
                }
                if (newText == null || removed.isEmpty()) {
                    write.invoke()
                } else {
                    confirm.value = Confirm(6, names(context.text, removed.map { it.phrase.spans }), write)
                }
            }
            val onText = { value: String ->
                textMarks.value = WordSearch.findWordSpans(sentence(), value, moved())
                text.value = value
            }
            val body = r11Of { inner ->
                field(app.ciji.R.string.export_col_context, sentence(), "context_edit_text", onText, false, inner)
                field(app.ciji.R.string.source_field_chapter, chapterText(), "context_edit_chapter", { chapter.value = it }, false, inner)
                field(app.ciji.R.string.source_field_page, pageText(), "context_edit_page", { page.value = it }, true, inner)
            }
            dialog(app.ciji.R.string.detail_menu_edit_context, "context_edit_sheet", body,
                button(app.ciji.R.string.dialog_save, "context_edit_save", sentence().isNotBlank(), save, composer),
                CancelDialogContent(false, close, contextDialog as MutableFlag<*>, 0), close, composer)
            composer.endReplaceGroup()
        }
        val word = state.selectedWordCollection
        if (noteDialog.value == true && word != null) {
            composer.startReplaceGroup(KEY - 5)
            val note = { noteText.value as String? ?: "" }
            val close = action { noteDialog.value = false }
            val save = action {
                val value = note().trim().ifEmpty { null }
                IsDarkKt.viewModelScope(viewModel).launch {
                    viewModel.database.wordContextSource().insertCollection(word.copy(deleteDate = value, updateDate = Instant.now()))
                }
                close.invoke()
            }
            val body = r11Of { inner ->
                field(app.ciji.R.string.detail_section_my_note, note(), "note_editor_field", { noteText.value = it }, true, inner)
            }
            dialog(app.ciji.R.string.detail_menu_my_note, "note_editor_sheet", body,
                button(app.ciji.R.string.dialog_save, "note_editor_save", true, save, composer),
                CancelDialogContent(false, close, noteDialog as MutableFlag<*>, 1), close, composer)
            composer.endReplaceGroup()
        }
        val asked = confirm.value as Confirm?
        if (asked != null) {
            composer.startReplaceGroup(KEY - 7)
            val dismiss = action { confirm.value = null }
            val ok = action {
                confirm.value = null
                asked.onConfirm.invoke()
            }
            UiKit.alertDialog(dismiss, button(app.ciji.R.string.dialog_ok, "edit_confirm_ok", true, ok, composer), null,
                button(app.ciji.R.string.dialog_cancel, "edit_confirm_cancel", true, dismiss, composer),
                r11Of { inner -> ResourceTextComposable(asked.title).g(inner, 0) },
                r11Of { inner ->
                    val removed = asked.removed
                    if (removed != null) MarksUi.deletedMarks(", ", removed, inner as UiComposer, 0) else ResourceTextComposable(11).g(inner, 0)
                },
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0x1f84)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }

    /**
     * The word detail's definition editor, open while [editorOpen] is set (the heading's add button, an
     * entry's Edit and "Add my own definition"): on the entry in [editing], or on none for a new one. Its
     * word, definition, phonetic and source fields start from the entry (a new one from the detail's
     * word); Save checks them (NoteSaveAction) and writes the draft to word_definitions: a new row as the
     * person's own definition (category 1) in the language the detail shows, after the others; an edited
     * row keeps its place and becomes the person's own when its word, phonetic or definition changed.
     * Clearing the text of one's own definition asks, then deletes it.
     */
    @JvmStatic
    fun showDefinitionEditor(viewModel: SearchViewModel, editing: MutableValue, editorOpen: MutableValue, composer: Composer) {
        composer.startReplaceGroup(KEY - 11)
        val state = FlowBuilders.collectAsState(viewModel.uiState, composer).value as WordDetailUiState
        // Fields typed in (null until then), the check's result and the delete question.
        val wordField = remember(composer)
        val definitionField = remember(composer)
        val phoneticField = remember(composer)
        val sourceField = remember(composer)
        val error = remember(composer)
        val askDelete = remember(composer)
        val collection = state.selectedWordCollection
        if (editorOpen.value == true && collection != null) {
            composer.startReplaceGroup(KEY - 12)
            val entry = editing.value as DictionaryItem?
            val builtIn = SearchStrings.stringResource(app.ciji.R.string.explanation_vendor_tag, composer)
            val initial = listOf(entry?.word ?: state.currentWordDisplay ?: "", entry?.definition ?: "", entry?.phonetic ?: "",
                if (entry == null) "" else if (ListUtilsKt.isContextEntry(entry)) builtIn else entry.vendor ?: "")
            val fields = listOf(wordField, definitionField, phoneticField, sourceField)
            val close = action {
                editorOpen.value = false
                fields.forEach { it.value = null }
                error.value = null
            }
            val onSave = object : ValueConsumer {
                override fun accept(obj: Any?): Any? {
                    val draft = obj as DefinitionDraft
                    val now = Instant.now()
                    val row = if (entry == null) {
                        val last = state.definitions.mapNotNull { (it as DictionaryItem).order }.maxOrNull() ?: -1L
                        DictionaryItem(UUID.randomUUID().toString().uppercase(Locale.US), draft.word, draft.vendor, 1, draft.definition,
                            draft.phonetic, null, null, now, collection.id, last + 1, 0, state.definitionLanguage?.tag)
                    } else {
                        val same = entry.word == draft.word && (entry.phonetic ?: "") == (draft.phonetic ?: "") && entry.definition == draft.definition
                        DictionaryItem(entry.id, draft.word, draft.vendor, if (same) entry.category else 1, draft.definition, draft.phonetic,
                            entry.phoneticUK, entry.phoneticUS, now, entry.wordCollectionId, entry.order, entry.state, entry.lang)
                    }
                    val store = viewModel.database.wordCollectionRepository()
                    IsDarkKt.viewModelScope(viewModel).launch { store.insertDefinition(row) }
                    close.invoke()
                    return Unit
                }
            }
            val save = action {
                fields.forEachIndexed { index, field -> if (field.value == null) field.value = initial[index] }
                NoteSaveAction(entry, builtIn, onSave, wordField, definitionField, error, sourceField, phoneticField).run()
                if (error.value == DeletionResult.DeleteInstead) askDelete.value = true
            }
            val body = r11Of { inner ->
                val labels = listOf(app.ciji.R.string.export_col_word, app.ciji.R.string.export_col_definition,
                    app.ciji.R.string.export_col_phonetic, app.ciji.R.string.export_col_source)
                val tags = listOf("word", "text", "phonetic", "source")
                fields.forEachIndexed { index, field ->
                    field(labels[index], field.value as String? ?: initial[index], "definition_editor_" + tags[index], { field.value = it },
                        index == fields.size - 1, inner)
                }
                val message = when (error.value) {
                    DeletionResult.WordMissing -> 3
                    DeletionResult.DefinitionMissing -> 4
                    else -> -1
                }
                if (message >= 0) {
                    KitNodes.box(WindowBoundsProvider.topStartAlignment, TestTagElement.testTag(IdentityModifier.INSTANCE, "definition_editor_error"), inner)
                    ResourceTextComposable(message.toByte()).g(inner, 0)
                    inner.end(true)
                }
            }
            val title = if (entry == null) app.ciji.R.string.detail_add_custom_definition else app.ciji.R.string.detail_add_definition_title
            dialog(title, "definition_editor_sheet", body, button(app.ciji.R.string.dialog_save, "definition_editor_save", true, save, composer),
                button(app.ciji.R.string.dialog_cancel, "definition_editor_cancel", true, close, composer), close, composer)
            if (askDelete.value == true && entry != null) {
                val dismiss = action { askDelete.value = null }
                val delete = action {
                    askDelete.value = null
                    PairAction(viewModel, entry, 3).run()
                    close.invoke()
                }
                UiKit.alertDialog(dismiss, button(app.ciji.R.string.dialog_ok, "definition_delete_ok", true, delete, composer), null,
                    button(app.ciji.R.string.dialog_cancel, "definition_delete_cancel", true, dismiss, composer), null,
                    r11Of { inner -> ResourceTextComposable(2).g(inner, 0) }, null, 0L, 0L, 0L, 0L, null, composer, 0, 0x1f84)
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }

    /**
     * A question asked before a save that removes marks: its title (a ResourceTextComposable index: 6 the
     * sentence changed, 9 some marks removed, 10 all), the removed marks' words (else text 11, all marks go)
     * and the save.
     */
    private class Confirm(title: Int, val removed: ArrayList<String>?, val onConfirm: Action) {
        val title: Byte = title.toByte()
    }

    /** The words of each mark (its ranges joined by a space), for the question. */
    private fun names(text: String, marks: List<List<TextSpan>>): ArrayList<String> =
        ArrayList(marks.map { ranges -> ranges.joinToString(" ") { text.substring(it.start, minOf(it.end(), text.length)) } })

    /**
     * The sentence's marks as the detail holds them: one PhraseSpan a word collection, its ranges
     * those of its highlights (a phrase's carry the collection id, a single word's its phrase id),
     * else its own range; with [selectWord] the detail's word is selected and its editing begun.
     */
    private fun initialMarks(state: WordDetailUiState, context: ContextRow, selectWord: Boolean): PhraseState {
        val collections = (state.wordCollections ?: emptyList<Any?>()).map { it as WordCollection }
        val items = collections.map { collection ->
            val spans = (state.highlights ?: emptyList<Any?>()).map { it as TextSpan }
                .filter { (it.collectionId ?: it.phraseId) == collection.id }
                .map { TextSpan(it.start, it.length) }
                .ifEmpty { listOf(TextSpan(collection.start, collection.length)) }
                .distinct().sortedBy { it.start }
            PhraseSpan(WordList(spans), collection.id)
        }.sortedBy { it.phrase.spans.first().start }
        val selected = items.indexOfFirst { it.label == state.selectedWordCollection?.id }.takeIf { selectWord && it >= 0 }
        return PhraseState(context.text, items, selected, 0, selected != null, null)
    }

    /** The sentence's words in a row, each marked in its mark's colour (the selected mark's brighter). */
    private fun markWords(marks: () -> PhraseState, update: (PhraseState) -> Unit, composer: Composer) {
        val colors = Buttons.colors(composer)
        val shown = marks()
        AdaptiveUi.flowRow(null, 4.0F, r11Of { inner ->
            for (range in Tokenizer.wordSpans(shown.text)) {
                val word = range as TextRange
                val span = TextSpan(word.start, word.length)
                val owner = shown.items.indexOfFirst { item -> (item as PhraseSpan).phrase.spans.any { PhraseMarkers.overlaps(it, span) } }
                val background = when {
                    owner < 0 -> colors.background
                    owner == shown.selected && shown.active -> colors.primaryContainer
                    else -> colors.secondaryContainer
                }
                val onTap = action {
                    val current = marks()
                    val selected = current.selected
                    val step = if (current.active && selected != null) {
                        PhraseMarkers.toggleAt(current, selected, span, null, EmptyItemList.INSTANCE)
                    } else {
                        PhraseMarkers.startPhrase(current, span, null, EmptyItemList.INSTANCE)
                    }
                    update(step.state)
                }
                val onLongPress = action {
                    update(PhraseMarkers.startPhrase(PhraseMarkers.deactivate(marks()), span, null, EmptyItemList.INSTANCE).state)
                }
                val modifier = Gestures.combinedClickable(
                    TestTagElement.testTag(UiKit.background(IdentityModifier.INSTANCE, background, UiKit.rectangleShape),
                        "edit_marks_word_" + word.start), null, null, onLongPress, onTap, 0)
                KitNodes.text(shown.text.substring(word.start, word.start + word.length),
                    PaddingUtil.paddingXY(modifier, 4.0F, 2.0F), Theme.typography(inner).bodyLarge, 1, inner)
            }
        }, composer, 0)
    }

    /** One labelled single-line field whose typed text goes to [onChange]. */
    private fun field(label: Int, value: String, tag: String, onChange: (String) -> Unit, last: Boolean, composer: Composer) {
        val name = SearchStrings.stringResource(label, composer)
        PcmUtil.LabeledField(name, name, value, SourceSheetLayout.invokable { onChange(it as String) }, tag, null, false,
            SourceFieldsContent.KEYBOARD_TEXT, last, null, composer, 0, 0x260)
    }

    internal fun button(label: Int, tag: String, enabled: Boolean, onClick: Action, composer: Composer): Any =
        r11Of { inner ->
            NavButtons.textButton(SearchStrings.stringResource(label, inner), onClick, null, tag, enabled, inner, 0, 4)
        }

    /** An alert dialog with the title, the body (its column tagged [tag]) and the two buttons. */
    internal fun dialog(title: Int, tag: String, body: Any, confirm: Any, dismiss: Any, onDismiss: Action, composer: Composer) {
        val titleText = SearchStrings.stringResource(title, composer)
        val content = r11Of { inner ->
            KitNodes.column(Arrangements.TOP, Layouts.START, TestTagElement.testTag(IdentityModifier.INSTANCE, tag), inner)
            KitNodes.content(body, inner, 0)
            inner.end(true)
        }
        UiKit.alertDialog(onDismiss, confirm, null, dismiss, r11Of { inner -> KitNodes.text(titleText, null, Theme.typography(inner).titleMedium, 1, inner) },
            content, null, 0L, 0L, 0L, 0L, null, composer, 0, 0x1f84)
    }

    private fun remember(composer: Composer): StateHolder = rememberState(composer, null)

    internal fun action(block: () -> Unit): Action = object : Action {
        override fun invoke(): Any? {
            block()
            return Unit
        }
    }

    internal fun r11Of(block: (Composer) -> Unit): r11 = object : r11 {
        override fun f(p1: Any?, p2: Any?): Any? {
            block(p1 as Composer)
            return Unit
        }
    }
}
