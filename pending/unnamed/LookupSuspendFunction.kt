/*
 * Runs a lookup for the session's current selection on the lookup handler's own coroutine context,
 * skipping empty words and collapsed selections.
 */
package unnamed

import kotlinx.coroutines.withContext

class LookupSuspendFunction(private val session: PageDeletionHandler) {

    /**
     * Initiates a lookup for the current selection.
     */
    suspend operator fun invoke() {
        session.prepare()
        val key = session.selection()
        if (key != null) {
            val word = key.first
            val context = key.second

            // With no handler, or with no selection, nothing is looked up, but lookupDone is still
            // set.
            session.lookupHandler?.let { ctx ->
                ctx as LookupHandlerImpl
                val isEligible = word.isNotEmpty() && !context.collapsed
                if (isEligible) {
                    withContext(ctx.context) { ctx.lookup(word, context) }
                }
            }
        }

        session.lookupDone = true
    }
}
