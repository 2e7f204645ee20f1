package unnamed

import kotlinx.coroutines.launch

/**
 * The word detail's topic manage sheet, shown while the detail menu's Topics flag is set (the first
 * commit gives the menu item and the sheet, not the view-model callbacks between them): the user
 * topics, the selected word's links checked. A new name links the word to a new or same-named
 * topic, a row toggles its link, a rename keeps the new name unless another topic has it (else the
 * sheet's conflict action runs), a delete removes the topic; each through the view model's
 * PageSyncManager on the view model's scope.
 */
object DetailTopicSheets {
    @JvmStatic
    fun show(viewModel: SearchViewModel, open: MutableValue, composer: Composer) {
        composer.startReplaceGroup(-1590231001)
        val state = FlowBuilders.collectAsState(viewModel.uiState, composer).value as WordDetailUiState
        val word = state.selectedWordCollection
        if (open.value == true && word != null) {
            composer.startReplaceGroup(-1590231002)
            val topics = viewModel.dictionaryRepo
            val scope = IsDarkKt.viewModelScope(viewModel)
            val onToggle = object : ValueConsumer {
                override fun accept(obj: Any?): Any? {
                    scope.launch { topics.removeLink((obj as ManagedTopic).topic.id, word.id) }
                    return Unit
                }
            }
            val onCreate = object : ValueConsumer {
                override fun accept(obj: Any?): Any? {
                    scope.launch { topics.linkPage(obj as String, word.id) }
                    return Unit
                }
            }
            val onRename = object : ComposableBlock {
                override fun invoke(topic: Any?, name: Any?, onConflict: Any?): Any? {
                    scope.launch {
                        if (!topics.isLinkTaken((topic as ManagedTopic).topic.id, name as String)) (onConflict as Action).invoke()
                    }
                    return Unit
                }
            }
            val onDelete = object : ValueConsumer {
                override fun accept(obj: Any?): Any? {
                    scope.launch { topics.refreshPages((obj as ManagedTopic).topic.id) }
                    return Unit
                }
            }
            val onDismiss = object : Action {
                override fun invoke(): Any? {
                    open.value = false
                    return Unit
                }
            }
            TopicComposables.TopicManageSheet(state.wordContext?.text ?: "", state.selectedWordRanges ?: emptyList<Any?>(),
                state.userEditableTopics ?: emptyList<Any?>(), onToggle, onCreate, onRename, onDelete, onDismiss,
                composer as UiComposer, 0)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
}
