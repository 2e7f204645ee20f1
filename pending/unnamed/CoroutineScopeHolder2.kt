package unnamed

/**
 * Holds a scope state built from source and runs blocks on it through runWithParent with the
 * optional parent holder.
 */
class CoroutineScopeHolder2(source: ScopeSource, val parent: CoroutineScopeHolder2?) {
    val scope: ScopeState = createScopeState(source)

    suspend fun runInScope(context: ScopeContext, block: suspend (ScopeState) -> Unit): Nothing =
        runWithParent(context, parent) { block(scope) }
}
