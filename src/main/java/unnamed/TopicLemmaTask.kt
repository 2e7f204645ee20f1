package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The body of an auto-lemma run's transaction (BackupImportWorker case 0, the block of
 * TopicLemmaProcessor.extractAndRecordValues): each word of the given word collections (the
 * collection's own text, or each of its phrases when it has some) is linked to the auto.lemma
 * topic of its lemma. The touched topic ids go into [touchedTopicIds] for the feed refresh that
 * follows the transaction, and every link is counted in [counter].
 */
class TopicLemmaTask(
    private val processor: TopicLemmaProcessor,
    private val collectionIds: ArrayList<Any?>,
    private val matcher: ProcessingOptions,
    private val touchedTopicIds: LinkedHashSet<Any?>,
    private val date: Instant,
    private val counter: BlockUpdateCounter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {

    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspend { linkAll() }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun linkAll() {
        val store = (processor.filter as AppDatabase).wordCollectionRepository()
        val ids = collectionIds.map { it.toString() }
        val collections = suspendCoroutineUninterceptedOrReturn<Any?> {
            store.findCollectionsByIds(ids, Continuation2.of(it))
        } as List<LogEntry>
        val phrases = (suspendCoroutineUninterceptedOrReturn<Any?> {
            store.findPhrasesByCollectionIds(ids, Continuation2.of(it))
        } as List<AuthorRecord>).groupBy { it.wordCollectionId }
        for (collection in collections) {
            val own = phrases[collection.id].orEmpty()
            if (own.isEmpty()) {
                link(collection.word, collection.id, null)
            } else {
                for (phrase in own) {
                    link(phrase.word, collection.id, phrase.id)
                }
            }
        }
    }

    private suspend fun link(text: String?, collectionId: String, phraseId: String?) {
        val word = text?.trim()?.lowercase(Locale.ROOT).orEmpty()
        // A lemma topic stands for one word: empty text and several words are left out.
        if (word.isEmpty() || word.any { it.isWhitespace() }) return
        val lemma = matcher.lemma(word) ?: word
        val topic = processor.resolveTopic(ResourceContext(lemma, word), date)
        processor.createScValueFromJson(topic.id, collectionId, phraseId, null, date)
        touchedTopicIds.add(topic.id)
        counter.count++
    }
}
