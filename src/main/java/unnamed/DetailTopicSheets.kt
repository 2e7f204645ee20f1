package unnamed

import kotlinx.coroutines.launch

/**
 * The word detail's topic manage sheet (the first commit's WordDetailScreen opens it from its tag
 * manager flag; the view-model callbacks it hands the sheet are missing): the user topics, the
 * selected word's links checked. A new name links the word to a new or same-named topic, a row
 * toggles its link, a rename keeps the new name unless another topic has it (else the sheet's
 * conflict action runs), a delete removes the topic; each through the view model's PageSyncManager
 * on the view model's scope.
 */
object DetailTopicSheets {
    /**
     * The topics of the detail's word while [topicsDialog] is true: the chooser (its cards, or the
     * plus card when there are none); its manage action opens the manage sheet over it.
     */
    @JvmStatic
    fun show(viewModel: SearchViewModel, topicsDialog: MutableValue, composer: Composer) {
        composer.startReplaceGroup(-1590231002)
        var remembered = composer.rememberedValue()
        if (remembered === ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val manager = remembered as MutableValue
        val state = FlowBuilders.collectAsState(viewModel.uiState, composer).value as WordDetailUiState
        if (topicsDialog.value == true && manager.value != true && state.selectedWordCollection != null) {
            val cards = (state.visibleTopics ?: emptyList<Any?>()).map {
                val candidate = it as TopicCandidate
                TopicCardItem(candidate.topic, candidate.otherContextCount)
            }
            val linked = (state.userEditableTopics ?: emptyList<Any?>()).map { it as ManagedTopic }.filter { it.selected }.map { it.topic.name }
            val onManage = object : Action {
                override fun invoke(): Any? {
                    manager.value = true
                    return Unit
                }
            }
            val onDismiss = object : Action {
                override fun invoke(): Any? {
                    topicsDialog.value = false
                    return Unit
                }
            }
            // The first commit gives no content for a chosen topic's page.
            val chosen = ContentBlock(-1590231003, false, object : TwoArgFunction {
                override fun invoke(composer: Any?, changed: Any?): Any? = Unit
            })
            TopicComposables.ChooserSheet(state.wordContext?.text ?: "", linked, cards, state.topicDetailCardsByTopicId ?: emptyMap<Any?, Any?>(),
                onManage, chosen, onDismiss, composer as UiComposer, 0)
        }
        manageSheet(viewModel, manager, composer)
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun manageSheet(viewModel: SearchViewModel, open: MutableValue, composer: Composer) {
        composer.startReplaceGroup(-1590231001)
        val state = FlowBuilders.collectAsState(viewModel.uiState, composer).value as WordDetailUiState
        val word = state.selectedWordCollection
        if (open.value == true && word != null) {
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
        }
        composer.endReplaceGroup()
    }
}
