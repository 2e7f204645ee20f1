/*
 * Works out which contexts of an installed content pack can be deleted, imports a pack bundle,
 * removes one or all installs, and reports counts and per-source summaries. Removal always starts
 * with prepareRemoval, whose split into deletable and kept contexts removePack either honours or
 * overrides according to keepModified. Import and removal write inside database.withTransaction,
 * and only after that returns do they refresh contextStore (and, for import, enqueue words and
 * invalidate notifier). All reads and writes go through the DAOs of the shared AppDatabase.
 */
package unnamed

import unnamed.withTransaction
import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class PackSyncService(
    val database: AppDatabase,
    val contextStore: AppDao,
    val progressStore: ScopedJob,
    val notifier: DiskCacheStore
) {
    companion object {
        @JvmField
        val defaultKey = TrustManagerImpl(13)
    }

    /**
     * Splits the contexts of an install into those that can be deleted safely and
     * those the user has edited, reviewed or filed into a custom list.
     */
    suspend fun prepareRemoval(installId: String): PackRemoveInfo {
        val install = database.packInstallDao().getById(installId)
        val contexts = database.contextDao().getByInstallId(installId)
        // With no contexts, the result has empty delete and keep lists and zero counts, but still
        // carries the install record.
        if (contexts.isEmpty()) {
            return PackRemoveInfo(installId, install, emptyList<String>(), emptyList<String>(), 0, 0)
        }

        // A context whose sourceId is set but not in this set is never removable.
        val sourceIds = database.sourceDao().getByInstallId(installId).mapTo(HashSet()) { it.id }

        // Items are loaded with one query per context, and every item id is gathered so the
        // phrase, card, review and list-entry lookups below each run once over the whole set.
        val itemsByContext = HashMap<String, List<WordCollection>>(contexts.size)
        val itemIds = ArrayList<String>()
        for (context in contexts) {
            val items = database.reviewItemDao().getByContextId(context.id)
            itemsByContext[context.id] = items
            for (item in items) {
                itemIds.add(item.id)
            }
        }

        // Phrases are grouped by wordCollectionId and looked up by item id below, and an empty id
        // list skips the query.
        val phrasesByItem: Map<String, List<WordCollectionPhrase>> =
            if (itemIds.isEmpty()) {
                emptyMap()
            } else {
                database.reviewItemDao().getPhrases(itemIds).groupBy { it.wordCollectionId }
            }
        val phraseIds = phrasesByItem.values.flatten().map { it.id }

        val cardsById: Map<String, ReviewCard> =
            if (itemIds.isEmpty()) {
                emptyMap()
            } else {
                // associateBy keeps the last card for a repeated key, so each item maps to at most
                // one card.
                database.reviewDao().getCards(itemIds).associateBy { it.wordCollectionId }
            }
        val reviewedItemIds: Set<String> =
            if (itemIds.isEmpty()) {
                emptySet()
            } else {
                database.reviewDao().getReviewDays(itemIds).mapTo(HashSet()) { it.wordCollectionId }
            }

        // All lists are loaded so that each entry's list kind and installId can be checked in
        // memory.
        val listsById = database.wordListDao().getAll().associateBy { it.id }
        val itemEntries =
            if (itemIds.isEmpty()) emptyList() else database.wordListDao().getEntriesForItems(itemIds)
        val phraseEntries =
            if (phraseIds.isEmpty()) emptyList() else database.wordListDao().getEntriesForPhrases(phraseIds)
        val entriesByItem = itemEntries.groupBy { it.wordCollectionId }
        val entriesByPhrase = phraseEntries.groupBy { it.phraseId }

        val toDelete = ArrayList<String>()
        val toKeep = ArrayList<String>()
        var wasted = 0
        var kept = 0

        for (context in contexts) {
            val items = itemsByContext[context.id] ?: emptyList()
            val hash = context.hash
            val text = context.text

            // A stored hash that no longer matches the text and spans means the user edited the context.
            val unchanged = if (hash.isNullOrBlank()) {
                // With no stored hash there is nothing to compare, so the context counts as
                // unedited.
                true
            } else {
                // Spans are rebuilt from the stored items. Missing item text falls back to a slice
                // of the context: with text length 10, start 4 and length 3 give substring(4, 7),
                // while start 8 and length 3 exceed the end and give "".
                val spans = items.map { item ->
                    val phrases = (phrasesByItem[item.id] ?: emptyList()).map { phrase ->
                        PhraseSpan(phrase.start, phrase.length, phrase.text ?: "")
                    }
                    val start = item.start
                    val length = item.length
                    val spanText = item.text
                        ?: if (start >= 0 && length > 0 && start + length <= text.length) {
                            text.substring(start, start + length)
                        } else {
                            ""
                        }
                    TextSpan(item.start, item.length, spanText, item.lemma, phrases)
                }
                FeatureModule.normalizePackHash(text, spans) == hash
            }

            val sourceId = context.sourceId
            // All three conditions must hold: unedited text, a source owned by this install or
            // none, and no item with review history, progress or a protecting manual list entry.
            val removable = unchanged &&
                (sourceId == null || sourceId in sourceIds) &&
                items.all { item ->
                    if (item.id in reviewedItemIds) return@all false
                    val card = cardsById[item.id]
                    // A card counts as progress if it has a review time, a due time or a level
                    // above 1. A level-1 card with neither time does not block removal.
                    if (card != null && (card.reviewedAt != null || card.dueAt != null || card.level > 1)) {
                        return@all false
                    }
                    val entries = (entriesByItem[item.id] ?: emptyList()) +
                        (phrasesByItem[item.id] ?: emptyList()).flatMap { entriesByPhrase[it.id] ?: emptyList() }
                    // Manual entries in a user's own list belonging to another install keep the context.
                    entries.none { entry ->
                        if (entry.origin != "manual") return@none false
                        val list = listsById[entry.listId]
                        list != null && list.kind == "user.custom" && list.installId != installId
                    }
                }

            if (removable) {
                toDelete.add(context.id)
                // The counts are totals of items, not contexts: wasted sums the items in deleted
                // contexts, and kept sums the items in retained ones.
                wasted += items.size
            } else {
                toKeep.add(context.id)
                kept += items.size
            }
        }

        return PackRemoveInfo(installId, install, toDelete, toKeep, wasted, kept)
    }

    suspend fun importPack(
        bundle: PackBundle,
        language: String,
        owner: Owner,
        now: Instant
    ): Pack {
        // Missing metadata throws IllegalArgumentException before anything is written.
        val meta = requireNotNull(bundle.metadata) { "pack metadata missing" }
        val installId = UUID.randomUUID().toString().uppercase(Locale.US)
        val title = FeatureModule.resolveText(meta.title, language)
        // An empty resolved title falls back to the pack's metadata id, and an empty subtitle is
        // stored as null.
        val packName = if (title.isEmpty()) meta.id else title
        val subtitleText = FeatureModule.resolveText(meta.subtitle, language)
        val subtitle = if (subtitleText.isEmpty()) null else subtitleText
        val ownerKey = owner.key()
        // The daily limit is clamped, so 35 becomes 20 and -3 becomes 0.
        val dailyLimit = meta.dailyLimit.coerceIn(0, 20)
        val reviewWindowStart = now.minus(24, ChronoUnit.HOURS)

        val words = ArrayList<String>()
        var itemCount = 0

        // All inserts share one transaction, so a failure rolls back every row. itemCount and the
        // initially empty words list are read only after this block returns.
        database.withTransaction {
            itemCount += insertPackContents(
                this,
                installId,
                meta,
                packName,
                subtitle,
                now,
                bundle,
                dailyLimit,
                language,
                ownerKey,
                reviewWindowStart,
                words,
                owner
            )
        }

        // The queue, context refresh and invalidation run only after the transaction has
        // completed.
        progressStore.enqueue(words, false, now)
        contextStore.refresh()
        notifier.invalidate()

        Logger.log(LogLevel.INFO, "[packs] imported pack=${meta.id} installId=$installId items=$itemCount words=${words.size}")

        return Pack(itemCount, words.size, installId, meta.id, packName)
    }

    /**
     * combine emits only after each of the three count flows has emitted once, and then again
     * whenever any of them changes.
     */
    fun observeStats(): Flow<PackSyncStats> {
        val db = database
        return combine(
            db.packInstallDao().countAll(),
            db.contextDao().count(),
            db.reviewItemDao().count()
        ) { a, b, c -> PackSyncStats(a, b, c) }
    }

    /**
     * Each install is removed with keepModified false, so even edited or reviewed contexts are
     * deleted. Each removal runs its own analysis and transaction.
     */
    suspend fun removeAllPacks() {
        for (install in database.packInstallDao().getAll()) {
            removePack(install.id, false)
        }
    }

    suspend fun removePack(installId: String, keepModified: Boolean): RemovalCount {
        val pq = prepareRemoval(installId)
        val toDelete: List<String>
        val kept: Int
        val wasted: Int
        val keptXp: Int

        if (keepModified) {
            toDelete = pq.contextsToDelete
            kept = pq.contextsToKeep.size
            wasted = pq.wastedReviews
            keptXp = pq.keptReviews
        } else {
            // Ignoring the split deletes every context of the install, and all item counts are
            // reported as wasted.
            toDelete = pq.contextsToDelete + pq.contextsToKeep
            kept = 0
            wasted = pq.wastedReviews + pq.keptReviews
            keptXp = 0
        }

        // Deleting the contexts and the install record together keeps them from surviving without
        // each other.
        database.withTransaction {
            database.contextDao().deleteByIds(toDelete)
            database.packInstallDao().deleteById(installId)
        }

        contextStore.refresh()

        Logger.log(LogLevel.INFO, "[packs] removed installId=$installId keepModified=$keepModified removedContexts=${toDelete.size} keptContexts=$kept")

        return RemovalCount(toDelete.size, kept, wasted, keptXp)
    }

    suspend fun getPackSummaries(installId: String): List<PackSummary> {
        val sourceDao = database.sourceDao()
        val contexts = database.contextDao().getByInstallId(installId)
        // Contexts are sorted by id and null source ids are dropped. distinct keeps first
        // occurrences, so sources appear in the order of their lowest context id.
        val sourceIds = contexts.sortedBy { it.id }.mapNotNull { it.sourceId }.distinct()

        val summaries = ArrayList<PackSummary>()
        for (sourceId in sourceIds) {
            // Sources that no longer exist or have blank titles produce no summary.
            val source = sourceDao.getById(sourceId) ?: continue
            val title = source.title?.trim() ?: ""
            if (title.isEmpty()) continue
            // If a property key repeats, associate keeps the last value.
            val properties = sourceDao.getProperties(sourceId).associate { it.key to it.value }
            summaries.add(
                PackSummary(
                    title,
                    joinCredits(properties["book.author"], properties["book.publisher"]),
                    decodeExtra(source.extra),
                    null
                )
            )
        }
        return summaries
    }
}
