/*
 * Maintains user pages and their item links in the local database, then asks the remote index
 * service to reindex or rebuild affected topics. A page counts as user-owned when its source is
 * blank or "user.custom", and names are matched among those pages ignoring case and outer spaces.
 * Every method reads and writes through the book DAO and ends with a remote call.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.util.Locale
import java.util.UUID

class PageSyncManager(
    private val database: AppDatabase,
    private val remoteSource: TopicFeedIndexService
) {
    /**
     * Returns null for a blank name; otherwise returns the found or new page once an item linking
     * pageId to it exists and the page has been reindexed.
     */
    suspend fun linkPage(name: String, pageId: String): PageEntity? {
        val normalized = name.trim()
        if (normalized.isEmpty()) return null

        val dao = database.bookDao()
        val now = Instant.now()
        // A match needs a user-owned source and a non-null name equal to the trimmed input, e.g. "
        // Notes " matches a page named "notes"; pages with a null name are skipped.
        val existing = dao.getAllPages().firstOrNull {
            val coll = (it.source ?: "").trim()
            (coll.isEmpty() || coll == "user.custom") && (it.name ?: return@firstOrNull false).trim()
                .equals(normalized, ignoreCase = true)
        }

        val collection = if (existing != null) {
            // On reuse only the timestamp changes, so the stored name keeps its original casing.
            val updated = existing.copy(
                updatedAt = now
            )
            dao.upsertPage(updated)
            updated
        } else {
            // New ids are uppercase random UUIDs, and the "user.custom" source lets later name
            // lookups treat the page as user-owned.
            val newPage = PageEntity(
                UUID.randomUUID().toString().uppercase(Locale.US),
                normalized,
                "user.custom",
                null,
                null,
                null,
                now,
                now
            )
            dao.upsertPage(newPage)
            newPage
        }

        // Items are looked up by pageId and filtered to this page, so calling again with the same
        // pair inserts no second link.
        val existingItem = dao.getItemsByIds(listOf(pageId)).firstOrNull { it.pageId == collection.id }
        if (existingItem == null) {
            dao.insertItem(
                ItemEntity(
                    PointerType.membershipKey(collection.id, pageId, null),
                    collection.id,
                    pageId,
                    null,
                    null,
                    "manual",
                    1.0,
                    null,
                    now,
                    now
                )
            )
        }

        remoteSource.indexTopic(collection.id)
        return collection
    }

    suspend fun refreshPages(pageId: String) {
        val dao = database.bookDao()
        val repository = database.wordCollectionRepository()
        // Topics come from the page's entries and from the collections of its item ids, gathered
        // before the page is deleted; the set drops duplicates and the rebuild is skipped when
        // none are found.
        val collectionIds = dao.getEntries(pageId).map { it.collectionId }
        val itemIds = dao.getItemsByPage(pageId).mapNotNull { it.itemId }
        val wordCollections = if (itemIds.isEmpty()) {
            emptyList()
        } else {
            repository.findCollectionsByIds(itemIds)
        }
        val topics = (collectionIds + wordCollections.map { it.collectionId }).toSet()
        dao.deletePage(pageId)
        if (topics.isNotEmpty()) {
            remoteSource.rebuildTopicFeed(topics)
        }
    }

    /**
     * Renames a user-owned page to the trimmed name and reindexes it, returning true; returns
     * false with no change for a blank name, an unknown or non-user page, or a name another user
     * page already has.
     */
    suspend fun isLinkTaken(pageId: String, name: String): Boolean {
        val normalized = name.trim()
        if (normalized.isEmpty()) return false
        val dao = database.bookDao()
        val target = dao.getPageById(pageId) ?: return false
        val targetColl = (target.source ?: "").trim()
        if (targetColl.isNotEmpty() && targetColl != "user.custom") return false

        val conflict = dao.getAllPages().any {
            if (it.id == pageId) return@any false
            val coll = (it.source ?: "").trim()
            if (coll.isNotEmpty() && coll != "user.custom") return@any false
            it.name != null && it.name.trim().equals(normalized, ignoreCase = true)
        }
        if (conflict) return false

        dao.upsertPage(target.copy(name = normalized, updatedAt = Instant.now()))
        remoteSource.indexTopic(pageId)
        return true
    }

    // Adds the link when it does not exist yet, otherwise removes every matching link.
    suspend fun removeLink(pageId: String, collectionId: String) {
        val dao = database.bookDao()
        // Same item layout as linkPage, with pageId in the owning position and collectionId as the
        // linked id.
        val items = dao.getItemsByIds(listOf(collectionId)).filter { it.pageId == pageId }
        val now = Instant.now()
        if (items.isEmpty()) {
            dao.insertItem(
                ItemEntity(
                    PointerType.membershipKey(pageId, collectionId, null),
                    pageId,
                    collectionId,
                    null,
                    null,
                    "manual",
                    1.0,
                    null,
                    now,
                    now
                )
            )
        } else {
            items.forEach { item ->
                dao.deleteItem(item.id)
            }
        }
        // The timestamp is bumped only when the page exists, but the reindex runs either way.
        val page = dao.getPageById(pageId)
        if (page != null) {
            dao.upsertPage(page.copy(updatedAt = now))
        }
        remoteSource.indexTopic(pageId)
    }
}
