/*
 * Records the chosen timeline grouping in the bookmark table. It reuses the first row returned by
 * lastEntries, or creates a new row of type "last" when that list is empty.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

class DailyEntryRecorder(
    val database: AppDatabase,
    entryStore: TimelineStore,
    backupStore: TimelineStore
){
    val entryStore: () -> Any? = entryStore
    val backupStore: () -> Any? = backupStore

    /**
     * Pattern gives year-month-day strings in the system default zone, with a fixed US locale.
     */
    val dateFormat: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US).withZone(ZoneId.systemDefault())

    suspend fun recordEntry(groupBy: TimelineFilter) {
        val dao = database.bookmarkDao()
        val latest = dao.lastEntries().firstOrNull()
        val now = Instant.now()
        if (latest != null) {
            // Id, name, offset and addDate are kept, so insertEntry receives a row with the
            // existing id.
            val updated = latest.copy(groupBy = groupBy.key, updateDate = now)
            dao.insertEntry(updated)
        } else {
            // New ids are uppercase random UUID strings, and addDate and updateDate share one
            // instant.
            val entity = BookmarkEntity(
                id = UUID.randomUUID().toString().uppercase(Locale.US),
                name = null,
                type = "last",
                groupBy = groupBy.key,
                itemId = null,
                sectionId = null,
                offset = 0L,
                note = null,
                addDate = now,
                updateDate = now
            )
            dao.insertEntry(entity)
        }
    }
}
