/*
 * Refreshes the stored image found by the ISBN query with the book title and fetch time, then
 * reconciles author, publisher and ISBN against the source properties loaded for that query. Each
 * value is trimmed. A null or blank value deletes every stored entry for its key, while any other
 * value keeps only the first entry, rewriting it or creating a new one. All property work goes
 * through withDatabase on the DAO's context.
 */
package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation

suspend fun BookLookupCoroutine(
    database: ContextRepository,
    isbnQuery: String,
    bookTitle: String,
    fetchedAt: Instant,
    cacheEntry: CandidateHolder,
    author: String?,
    publisher: String?,
    isbn: String?,
) {
    val dao = database.database.imageDao()
    // Without an image for the query, the function returns before any property is read or changed.
    val image = dao.findByKey(isbnQuery) ?: return
    val savedImage = image.copy(bookTitle = bookTitle, updatedAt = fetchedAt)
    database.database.imageDao().upsert(savedImage)
    // The cache entry gets the same saved copy that was upserted.
    cacheEntry.image = savedImage

    // This list is loaded once, so deletes and saves made in the loop below are not reflected in
    // it.
    val existingProperties = Coroutines.withDatabase(
        DatabaseOpLambda(
            isbnQuery,
            null as Continuation<Any?>?,
            12.toByte(),
        ),
        dao.context,
        true,
        false,
    ) as List<ContextSourceProperty>

    val bookProperties = MapBuilder.of(
        Pair3("book.author", author),
        Pair3("book.publisher", publisher),
        Pair3("book.isbn", isbn),
    )
    for ((key, rawValue) in bookProperties.entries) {
        // For example, "  Ann " becomes "Ann", while "   " trims to empty, becomes null and takes
        // the removal path.
        val value = rawValue?.let { it.trim().toString() }?.takeIf { it.isNotEmpty() }
        val existing = existingProperties.filter { it.key == key }
        // A blank value removes every stored property for this key.
        if (value == null) {
            for (property in existing) {
                Coroutines.withDatabase(
                    DatabaseOpLambda(
                        property.sourceId,
                        null as Continuation<Any?>?,
                        11.toByte(),
                    ),
                    dao.context,
                    false,
                    true,
                )
            }
            continue
        }

        // Keep the first stored property and delete any duplicates.
        val primary = CollectionUtils.firstOrNull(existing)
        for (duplicate in CollectionUtils.drop(1, existing)) {
            Coroutines.withDatabase(
                DatabaseOpLambda(
                    duplicate.sourceId,
                    null as Continuation<Any?>?,
                    11.toByte(),
                ),
                dao.context,
                false,
                true,
            )
        }
        // Reusing the first entry keeps its id, extra, bytes and tag and replaces the type and
        // value; with no entry, a new random id is made and the tag is set to the ISBN query.
        val propertyToSave = primary?.let {
            ContextSourceProperty(it.sourceId, it.key, "string", value, it.extra, it.bytes, it.tag)
        } ?: ContextSourceProperty(ContextRepository.randomId(), key, "string", value, null, null, isbnQuery)
        Coroutines.withDatabase(
            InsertAction(
                dao,
                propertyToSave,
                null as Continuation<Any?>?,
                14.toByte(),
            ),
            dao.context,
            false,
            true,
        )
    }
}
