/*
 * Reads and writes topic pages and their membership rows through the database held in filter.
 * resolveTopic settles on one page per lemma: it keeps the page with the expected id, or else the
 * first match, and folds any other matching pages into it. extractAndRecordValues hands a whole
 * batch to BackupImportWorker inside one transaction, then reads back the page ids and count that
 * the worker filled in. createScValueFromJson writes a single membership and moves its page's
 * updatedAt forward. The fields are cast without checks, so they must hold the right objects
 * before any method runs.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Auto-lemma topics: finds or creates the lemma topic of a word (merging duplicates into it), links
 * word collections and phrases to their lemma topics in one transaction, then reindexes the touched
 * topics. ScopedJob gives it the name its holders use; the other classes once merged under this name
 * stand on their own now (EmojiMetadata, ModelStoreProvider, VectorizedFloatSpec, EventHandlerDispatcher,
 * PointerInteropDispatch, RegexMatch).
 */
open class TopicLemmaProcessor {
    /**
     * Read only by extractAndRecordValues, which resolves it through LazyValue.get() on every call
     * and casts the result to LemmaMatcher.
     */
    @JvmField
    var typeface: Any? = null

    /**
     * The AppDatabase behind every DAO call and transaction here. A null or other type fails at
     * the cast.
     */
    @JvmField
    var filter: Any? = null

    /**
     * Receives the set of touched page ids after a batch commits.
     */
    @JvmField
    var fontwise: Any? = null

    @JvmField
    var conditions: Any? = null

    constructor()

    suspend fun resolveTopic(subject: ResourceContext, date: Instant): PageEntity {
        val dao = (filter as AppDatabase).bookDao()
        val first = suspendCoroutineUninterceptedOrReturn<Any?> {
            Coroutines.perform(it, TopicQuery(subject.lemma, dao, null, 0), dao.db, true, false)
        } as List<PageEntity>
        val id = HashUtil.lemmaId("en", subject.lemma)
        // Example: if the query returns pages A and B and neither has the hashed "en" id, A
        // becomes the main page and B is treated as a duplicate.
        val mainLemma = first.firstOrNull { it.id == id } ?: first.firstOrNull()
        if (mainLemma == null) {
            val properties = LinkedHashMap<String, JsonElement>()
            properties["language"] = JsonFactory.string("en")
            properties["seedLemma"] = JsonFactory.string(subject.lemma)
            properties["seedText"] = JsonFactory.string(subject.text)
            properties["v"] = JsonFactory.number(1)
            // The seed properties are stored as the string form of a ChangeState. Created and
            // updated times both take the given date.
            val newPage = PageEntity(
                id,
                subject.lemma,
                "auto.lemma",
                ChangeState(properties).toString(),
                "en",
                subject.lemma,
                date,
                date
            )
            dao.upsertPage(newPage)
            return newPage
        }
        val duplicates = first.filter { it.id != mainLemma.id }
        for (dup in duplicates) {
            // Re-read for every duplicate, so memberships moved from an earlier duplicate count as
            // already linked for later ones.
            val itemsInIncoming = suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, TopicQuery(mainLemma.id, dao, null, 3), dao.db, true, false)
            } as List<ItemEntity>
            val targetItems = suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, TopicQuery(dup.id, dao, null, 3), dao.db, true, false)
            } as List<ItemEntity>
            for (item in targetItems) {
                // a membership already on the main topic for the same block or phrase is not moved
                val alreadyLinked = itemsInIncoming.any { existing ->
                    (item.sourceBlockUid != null && existing.sourceBlockUid == item.sourceBlockUid) ||
                        (item.wordCollectionPhraseId != null && existing.wordCollectionPhraseId == item.wordCollectionPhraseId)
                }
                // Runs for every membership of the duplicate, including ones that are not copied.
                suspendCoroutineUninterceptedOrReturn<Any?> {
                    Coroutines.perform(it, StatementBlock(item.id, null, 20), dao.db, false, true)
                }
                if (!alreadyLinked) {
                    // The copy gets a new id built from the main page id, block uid and phrase id,
                    // so it is a different row from the duplicate's.
                    val moved = item.copy(
                        id = HashUtil.membershipId(mainLemma.id, item.sourceBlockUid, item.wordCollectionPhraseId),
                        pageId = mainLemma.id
                    )
                    dao.upsertMembership(moved)
                }
            }
            // Runs only after all of the duplicate's memberships have been handled.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, StatementBlock(dup.id, null, 19), dao.db, false, true)
            }
        }
        return mainLemma
    }

    suspend fun extractAndRecordValues(validationResults: ArrayList<*>, date: Instant) {
        // An empty batch returns before the lemma matcher is resolved, so nothing is run,
        // reindexed or logged.
        if (validationResults.isEmpty()) return
        val lemmaMatcher = (typeface as LazyValue).get() as LemmaMatcher
        val touchedPageIds = LinkedHashSet<String>()
        val counts = BlockUpdateCounter()
        // The worker fills touchedPageIds and counts. They are read only after the transaction
        // resumes.
        suspendCoroutineUninterceptedOrReturn<Any?> { TransactionRunner.withReceiver(
            filter as AppDatabase,
            BackupImportWorker(this, validationResults as ArrayList<Any?>, lemmaMatcher, touchedPageIds as LinkedHashSet<Any?>, date, counts, null), it)
        }
        // Reindexing happens once per batch, after the transaction, and is skipped when no page
        // was touched.
        if (touchedPageIds.isNotEmpty()) (fontwise as TopicFeedIndexService).reindexTopics(touchedPageIds)
        AppLog.log(LogLevel.INFO, "[topic] auto.lemma linked ${counts.count} occurrences into ${touchedPageIds.size} topics")
    }

    suspend fun createScValueFromJson(pageId: String, sourceBlockUid: String?, rangeLabel: String?, context: String?, date: Instant) {
        val database = filter as AppDatabase
        val dao = database.bookDao()
        val existingRows: List<ItemEntity>
        // A block uid takes priority. rangeLabel serves as the phrase id only when there is no
        // block.
        if (sourceBlockUid != null) {
            existingRows = dao.membershipsForBlocks(listOf(sourceBlockUid)) as List<ItemEntity>
        } else {
            // When both are null the list is empty, so the IN clause gets no placeholders.
            val phraseIds = if (rangeLabel != null) listOf(rangeLabel) else emptyList<String>()
            val sql = StringBuilder()
            sql.append("SELECT * FROM topic_memberships WHERE wordCollectionPhraseId IN (")
            ComposeSetter.appendPlaceholders(phraseIds.size, sql)
            val query = sql.append(")").toString()
            existingRows = suspendCoroutineUninterceptedOrReturn<Any?> {
                Coroutines.perform(it, TopicRawQuery(query, phraseIds, dao, null, 0), dao.db, true, false)
            } as List<ItemEntity>
        }
        // Only a row that already points at this pageId is reused. Rows for the same block on
        // other pages are left as they are.
        val existing = existingRows.firstOrNull { it.pageId == pageId }
        if (existing != null) {
            // Only context and updatedAt change; the id, source and other fields are kept.
            dao.upsertMembership(existing.copy(context = context, updatedAt = date))
        } else {
            dao.upsertMembership(
                ItemEntity(
                    HashUtil.membershipId(pageId, sourceBlockUid, rangeLabel),
                    pageId,
                    sourceBlockUid,
                    rangeLabel,
                    context,
                    "auto",
                    0.0,
                    null,
                    date,
                    date
                )
            )
        }
        val upgradeReason = database.bookDao()
        val page = suspendCoroutineUninterceptedOrReturn<Any?> {
            Coroutines.perform(it, TopicQuery(pageId, upgradeReason, null, 1), upgradeReason.db, true, false)
        } as PageEntity?
        if (page != null) {
            val updatedAt = page.updatedAt
            // updatedAt only moves forward. A page already updated later than date keeps its
            // value, while a null value is always replaced.
            if (updatedAt == null || updatedAt < date) {
                dao.upsertPage(page.copy(updatedAt = date))
            }
        }
    }
}
