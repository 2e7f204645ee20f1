package unnamed

// The store members that ContextRepository calls, over the stores' own queries and adapters.
// Their blocks never suspend, so each runs at once on the database's connection.

/** The word_contexts row with the given id, or null. */
fun WordContextRepository.queryByWord(id: String): ContextRow? =
    DbTransactions.execute(null, WordLookupLambda(id, this, null, 1.toByte()), database, true, false) as ContextRow?

/** Inserts the word collection, or rewrites the row with its id. */
fun WordCollectionRepository.insertCollection(collection: WordCollection) {
    DbTransactions.execute(null, { connection: Any?, _: Any? -> wordFlowCache.upsert(connection as SqlConnection, collection) }, database, false, true)
}

/** Inserts the phrase, or rewrites the row with its id (the store's adapter binds the row as an AuthorRecord). */
fun WordCollectionRepository.insertPhrase(phrase: WordCollectionPhrase) {
    val row = AuthorRecord(phrase.id, phrase.word, phrase.highlightStart.toLong(), phrase.highlightLength.toLong(), phrase.note,
        phrase.addDate, phrase.updateDate, phrase.wordCollectionId)
    DbTransactions.execute(null, { connection: Any?, _: Any? -> phraseFlowCache.upsert(connection as SqlConnection, row) }, database, false, true)
}

/** Inserts the definition into word_definitions, or rewrites the row with its id. */
fun WordCollectionRepository.insertDefinition(definition: WordDefinitionEntity) {
    DbTransactions.execute(null, { connection: Any?, _: Any? -> collectionFlowCache.upsert(connection as SqlConnection, definition) }, database, false, true)
}

fun WordCollectionRepository.deleteCollection(id: String) {
    deleteById("DELETE FROM word_collections WHERE id = ?", id)
}

fun WordCollectionRepository.deletePhrase(id: String) {
    deleteById("DELETE FROM word_collection_phrases WHERE id = ?", id)
}

private fun WordCollectionRepository.deleteById(sql: String, id: String) {
    DbTransactions.execute(null, { connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare(sql)
        try {
            statement.bindText(id, 1)
            statement.step()
        } finally {
            statement.close()
        }
    }, database, false, true)
}

/** Inserts a context_sources row. */
fun ImageDao.insertSource(source: ContextSource) {
    DbTransactions.execute(null, { connection: Any?, _: Any? -> insert2.insert(connection as SqlConnection, source) }, database, false, true)
}

/** Inserts a context_source_properties row. */
fun ImageDao.insertProperty(property: ContextSourceProperty) {
    DbTransactions.execute(null, { connection: Any?, _: Any? -> insert3.insert(connection as SqlConnection, property) }, database, false, true)
}

/**
 * A context_source_properties row under the names ContextRepository gives its columns: the text
 * value, the description (as updateDate), the binary data (as intValue) and the owning source.
 */
fun ContextSourceProperty(
    id: String,
    name: String,
    type: String,
    text: String?,
    updateDate: Any?,
    intValue: Any?,
    sourceId: String,
): ContextSourceProperty = ContextSourceProperty(id, name, type, text, updateDate as String?, intValue as ByteArray?, sourceId)

/**
 * A word_definitions row under the names ContextRepository.insertEntries gives its columns: the
 * creation time (as updateDate), the owning word collection (sourceId), the position among the
 * word's definitions (lookupCount, the order column) and the language (order, the lang column).
 * phoneticUK and phoneticUS stay empty and state 0, as the row's own defaults leave them.
 */
fun WordDefinitionEntity(
    id: String,
    word: String?,
    category: Int?,
    order: String?,
    vendor: String?,
    definition: String?,
    createDate: java.time.Instant?,
    sourceId: String,
    lookupCount: Long?,
    phonetic: String?,
): WordDefinitionEntity =
    WordDefinitionEntity(id, word, vendor, category, definition, phonetic, createDate, sourceId, lookupCount, order, 0)
