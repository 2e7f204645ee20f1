package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job that SearchViewModel launches when it is made (the first commit names it ForwardAction
 * kind 28, a shared name whose other kinds are other screens'): it follows the detail state and,
 * when the selected word shows no definition in the shown language and no look-up for it has
 * started or answered (no definitionLookup, key not in flight), asks for one through
 * requestDefinition with the word's text. This is what starts the dictionary look-up
 * (DictionaryLoader); nothing else calls requestDefinition.
 */
class DefinitionAutoLookup(
    private val model: SearchViewModel,
    completion: Any?,
    private val kind: Byte,
) : ScopeFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            model.uiState.collect { value ->
                val state = value as WordDetailUiState
                val selected = state.selectedWordCollection
                val language = state.definitionLanguage
                if (state.isLoaded && selected != null && state.definitions.isEmpty() && state.definitionLookup == null &&
                    !model.inFlightKeys.contains(SearchViewModel.makeKey(selected.id, language))
                ) {
                    model.requestDefinition(selected.id, state.lookupQuery, false, language)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
