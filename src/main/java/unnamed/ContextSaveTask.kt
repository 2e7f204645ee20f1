package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A ContextRepository save block (BackupImportWorker case 3 runs it in one transaction): the word
 * marks in [wordLists] are added to the existing context [contextId], whose text [context] holds,
 * and the id of each new word collection is put into [collectionIds] for the caller to read after
 * the transaction.
 */
class ContextSaveTask(
    private val wordLists: ArrayList<Any?>,
    private val collectionIds: ArrayList<Any?>,
    private val repository: ContextRepository,
    private val contextId: String,
    private val context: WordContextEntity,
    private val instant: Instant,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = suspend {
        for (words in wordLists) {
            collectionIds.add(repository.addWordMarks(contextId, context.context, words as WordList, instant))
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
