package unnamed

import app.ciji.data.db.AppDatabase

// The names that the hub's database operations (DbOperationLambda) give the stores, in the
// continuation-passing form that its hand-written state machine calls them in.

/** The context source with this id, or null; the caller's state machine is resumed with it. */
fun ImageDao.find(id: String?, continuation: Any?): Any? =
    DatabaseCalls.perform(continuation, object : DbBlock() {
        override fun run(connection: SqlConnection): Any? =
            EntityRows.readFirst(connection, "SELECT * FROM context_sources WHERE id = ? LIMIT 1", listOf(id), EntityRows.CONTEXT_SOURCES)
    }, database, true, false)

/** Where the context source's image comes from (its location column). */
val CachedImage.path: String? get() = location

/** When the context source was added. */
val CachedImage.createdAt: java.time.Instant? get() = addDate

/** The word entries store. */
fun AppDatabase.entryDao(): WordCollectionRepository = wordCollectionRepository()

/** The word entries with these ids. */
fun WordCollectionRepository.query(ids: Set<*>?, continuation: Any?): Any? =
    findCollectionsByIds(ids ?: emptySet<Any?>(), continuation as Continuation2)
