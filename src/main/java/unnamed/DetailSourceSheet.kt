package unnamed

/**
 * The word detail's source editor (BookEditorScreens through SourceEditor), shown while the detail
 * menu's source flag is set and the sentence has a source (the first commit gives the menu item and
 * the editor, not the call between them). Saving, removing and closing all end in the editor's
 * close, which clears the flag; the detail reads the saved source back through its own flows.
 */
object DetailSourceSheet {
    @JvmStatic
    fun show(viewModel: SearchViewModel, open: MutableValue, share: ShareRepository, composer: Composer) {
        composer.startReplaceGroup(-1590231101)
        val state = FlowBuilders.collectAsState(viewModel.uiState, composer).value as WordDetailUiState
        val source = state.source
        if (open.value == true && source != null) {
            composer.startReplaceGroup(-1590231102)
            val onClose = object : Action {
                override fun invoke(): Any? {
                    open.value = false
                    return Unit
                }
            }
            val done = ValueConsumer { Unit }
            SourceEditor.editor(source.id, viewModel.database, viewModel.prefsRepo, share, onClose, done, done, composer, 0, 0)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
}
