/*
 * Saves or updates a page entry under the store's mutex, then tries to fill a missing icon after
 * the lock is released. The save step builds a new row or rewrites the stored one, writes it and
 * notifies listeners. If the saved row has no icon, new entries try the fallback source first,
 * then webpages try the remote cache keyed by the page's base URL. Each icon write re-reads the
 * row under the mutex and fills it only while the icon is still null.
 */
package unnamed

import java.time.Instant
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Saves a page entry and then tries to fill in its missing icon. */
class WebpageSyncJob(
    private val store: PageStore,
    private val existingItem: QuickAction?,
    private val fallbackSource: IconFallback?,
    private val pageKind: ActionType,
    private val remoteCache: LoadAction?,
    private val pageUrl: String,
    private val pageTitle: String,
    private val fetchTime: Instant,
    private val pageData: ByteArray?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val candidate = store.mutex.withLock {
            val saved = if (existingItem == null) {
                val fetcher = store.database.quickActionDao()
                // New entries go after the highest existing position.
                val maxIndex = RoomTransactions.withTransaction(fetcher.db, true, false) { fetcher.list() }
                    .maxOfOrNull(QuickAction::position) ?: -1L
                // The key is an uppercased random UUID, and the position follows the current
                // maximum: positions 0..4 give 5, and an empty table gives 0.
                QuickAction(
                    UUID.randomUUID().toString().uppercase(Locale.US),
                    pageTitle,
                    pageKind.value,
                    pageUrl,
                    null,
                    null,
                    pageData,
                    1,
                    maxIndex + 1,
                    fetchTime,
                    fetchTime,
                )
            } else {
                val fetcher = store.database.quickActionDao()
                // The stored row is preferred over the passed-in item, so fields changed since
                // that item was read are kept.
                val base = fetcher.find(existingItem.key) ?: existingItem
                // For webpages, the old icon survives only when both base URLs are non-null and
                // equal ignoring case; other kinds always keep it.
                val keepCachedArtwork = pageKind == ActionType.Webpage &&
                    TextTemplates.baseUrlOf(base.url.orEmpty())?.equals(TextTemplates.baseUrlOf(pageUrl), ignoreCase = true) == true
                val artwork = if (pageKind != ActionType.Webpage) {
                    base.iconData
                } else {
                    if (keepCachedArtwork) base.iconData else null
                }
                base.copy(label = pageTitle, url = pageUrl, iconData = artwork, updatedAt = fetchTime)
            }
            store.database.quickActionDao().save(saved)
            store.changeNotifier?.notifyChanged()
            saved
        }

        // Icon fetching happens outside the lock, so slow fetches don't hold up other users of the
        // store.
        if (candidate.iconData != null) return

        if (existingItem == null && fallbackSource != null) {
            // Exceptions from the fallback are swallowed, and an empty array counts as no icon.
            val extracted = runCatching { fallbackSource?.invoke() }.getOrNull()
            val resolvedIcon = extracted?.takeIf { it.isNotEmpty() }
            if (resolvedIcon != null) {
                store.mutex.withLock {
                    store.database.quickActionDao().find(candidate.key)?.let { row ->
                        if (row.iconData == null) {
                            store.database.quickActionDao().save(row.copy(iconData = resolvedIcon))
                        }
                    }
                }
                // Once the fallback yields an icon, the remote cache is skipped, even if the row
                // was deleted meanwhile.
                return
            }
        }
        if (pageKind != ActionType.Webpage) return
        val cache = remoteCache ?: return
        val host = TextTemplates.baseUrlOf(pageUrl) ?: return
        val fresh = runCatching { cache.fetch(host) }.getOrNull() ?: return
        store.mutex.withLock {
            // A row that was deleted or has gained an icon in the meantime is left untouched.
            store.database.quickActionDao().find(candidate.key)?.let { row ->
                if (row.iconData == null) {
                    store.database.quickActionDao().save(row.copy(iconData = fresh))
                }
            }
        }
    }
}
