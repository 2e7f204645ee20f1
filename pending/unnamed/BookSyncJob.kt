/*
 * Two suspending jobs that work through the app database held by a repository. BookSyncJob loads
 * every book; with none it runs one query and stops. Otherwise it gathers progress, positions,
 * sync entries and a pending query result, and indexes them by id. SyncRepository.buildChanges
 * turns them into changes, written only when non-empty. BookSourceJob resolves a source id, stamps
 * the book, drops old chapter and page properties, then stores new ones when a source id exists.
 */
package unnamed

import app.ciji.data.db.AppDatabase

import java.time.Instant

class BookSyncJob(
    private val repository: SyncRepository,
) {
    suspend fun run() {
        val database: AppDatabase = repository.database
        val bookDao = database.bookDao()
        val progressDao = database.progressDao()
        val syncDao = database.syncDao()

        val books = bookDao.getAll()
        if (books.isEmpty()) {
            // With no books, only the query that also precedes writing changes below runs;
            // progress and sync data are never loaded.
            performQuery(DbLambda(2, null, 21), syncDao.database, false, true)
            return
        }

        val progress = progressDao.getAllProgress()
        val positions = progressDao.getAllPositions()
        val syncEntries = syncDao.getAll()
        val pending = performQuery(SyncQueryLambda(syncDao, null, 0), syncDao.database, true, false)

        // associateBy keeps the last element when two share an id.
        val booksById = books.associateBy { it.id }
        val positionsById = positions.associateBy { it.id }
        val syncById = syncEntries.associateBy { it.id }
        val changes = SyncRepository.buildChanges(books, booksById, progress, positionsById, syncById, pending)

        // This runs on every non-empty path, before any change is written.
        performQuery(DbLambda(2, null, 21), syncDao.database, false, true)
        if (changes.isNotEmpty()) {
            performQuery(SyncWriteLambda(syncDao, changes, null, 22), syncDao.database, false, true)
        }
    }
}

class BookSourceJob(
    private val source: ImportSource?,
    private val repository: LibraryRepository,
    private val openedAt: Instant,
    private val book: BookEntity,
    private val bookId: String,
) {
    suspend fun run() {
        val database: AppDatabase = repository.database

        // resolve or create the source the book was imported from
        val sourceId: String? = when (source) {
            // A null source leaves sourceId null, so old chapter and page properties are removed
            // but none are stored.
            null -> null
            is ExistingSource -> database.sourceDao().findById(source.id)?.id
            is WebSource -> {
                val title = source.title.trim()
                repository.createSource(
                    "Web",
                    if (title.length == 0) source.url else title,
                    source.url,
                    source.data,
                    openedAt,
                    emptyMap(),
                )
            }
            is BookSource -> repository.createSource(
                "Book",
                source.title.trim(),
                null,
                null,
                openedAt,
                mapOf(
                    "book.author" to source.author,
                    "book.publisher" to source.publisher,
                    "book.isbn" to source.isbn,
                ),
            )
        }

        // The update runs even when sourceId is null, so that null is written too.
        database.bookDao().update(book.copy(lastOpenedAt = openedAt, sourceId = sourceId))

        // The book's properties are read so stale ones can be found.
        val properties = performQuery(RecordLambda(bookId, null, 27), database.bookDao().database, true, false)
            as Iterable<PropertyEntity>
        // stale reading position properties are removed before new ones are stored
        val stale = properties.filter { it.key == "chapter" || it.key == "page" }
        for (property in stale) {
            val bookDao = repository.database.bookDao()
            performQuery(RecordLambda(property.id, null, 26), bookDao.database, false, true)
        }

        // New properties are stored only after a source id was resolved.
        if (sourceId == null) return

        if (source != null) {
            // A null chapter or page stores nothing for that key.
            val chapter = chapterOf(source)
            if (chapter != null) {
                repository.setProperty(bookId, "chapter", "string", chapter)
            }
        }
        if (source != null) {
            val page = pageOf(source)
            if (page != null) {
                repository.setProperty(bookId, "page", "int", page)
            }
        }
    }
}
