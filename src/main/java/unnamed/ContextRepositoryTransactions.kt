package unnamed

// The bodies that ContextRepository runs inside one transaction (its callers open it). Each receives the repository
// and reports through the lists it is handed.

/**
 * Saves a new context: its word_contexts row under [contextId], pointing at [source] when there
 * is one, one word collection per word list (their ids go into [addedIds] for the sync), and the
 * non-blank [metadata] entries as the context's properties.
 */
internal suspend fun ContextRepository.addSavedContextTransaction(
    source: SourceRef?,
    repository: ContextRepository,
    instant: java.time.Instant,
    contextId: String,
    text: String,
    wordLists: List<WordList>,
    addedIds: MutableList<String>,
    metadata: Map<String, String>,
) {
    repository.database.wordContextRepository().insertWord(
        ContextEntity(
            id = contextId,
            text = text,
            createDate = instant,
            updateDate = null,
            sourceId = source?.id,
            source = null,
            extra = null,
        ),
    )
    for (words in wordLists) {
        addedIds.add(repository.addWordMarks(contextId, text, words, instant))
    }
    val properties = SwitchableInsertionAdapter(29.toByte())
    for ((name, rawValue) in metadata) {
        val value = rawValue.trim()
        if (value.isEmpty()) continue
        val record = ChapterRecord(ContextRepository.randomUpperUuid(), name, "string", value, null, null, contextId)
        DbTransactions.execute(null, { connection: Any?, _: Any? -> properties.insert(connection as SqlConnection, record) },
            repository.database, false, true)
    }
}

/**
 * Deletes the context; its word collections, phrases and definitions go with it (their foreign
 * keys cascade). The source row stays for the other contexts that point at it.
 */
internal fun ContextRepository.deleteContextTransaction(
    repository: ContextRepository,
    contextId: String,
    @Suppress("UNUSED_PARAMETER") sourceId: String?,
) {
    runStatement(repository, "DELETE FROM word_contexts WHERE id = ?", contextId)
}

/** Points the context at [sourceRef]'s source, or at none when it is null. */
internal fun ContextRepository.editSourceTransaction(
    sourceRef: SourceRef?,
    repository: ContextRepository,
    instant: java.time.Instant,
    @Suppress("UNUSED_PARAMETER") context: ContextRow,
    contextId: String,
) {
    runStatement(repository, "UPDATE word_contexts SET contextSourceId = ?, updateDate = ? WHERE id = ?",
        sourceRef?.id, instant.toEpochMilli(), contextId)
}

/**
 * Deletes the source with the contexts saved from it (their words go with them) and answers how
 * many contexts were removed.
 */
internal fun ContextRepository.deleteSourceTransaction(
    repository: ContextRepository,
    sourceId: String,
    @Suppress("UNUSED_PARAMETER") instant: java.time.Instant,
): Int {
    val count = DbTransactions.execute(null, { connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare("SELECT COUNT(*) FROM word_contexts WHERE contextSourceId = ?")
        try {
            statement.bindText(sourceId, 1)
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }, repository.database, true, false) as Int
    runStatement(repository, "DELETE FROM word_contexts WHERE contextSourceId = ?", sourceId)
    runStatement(repository, "DELETE FROM context_sources WHERE id = ?", sourceId)
    return count
}

/**
 * Renames the web source and points it at [url], replacing its icon only when [updateIcon] is
 * set; answers the source's id, or null when there is no such source.
 */
internal fun ContextRepository.updateWebSourceTransaction(
    repository: ContextRepository,
    sourceId: String,
    updateIcon: Boolean,
    icon: ByteArray,
    name: String,
    url: String,
    instant: java.time.Instant,
): String? {
    if (!sourceExists(repository, sourceId)) return null
    if (updateIcon) {
        runStatement(repository, "UPDATE context_sources SET name = ?, location = ?, icon = ?, updateDate = ? WHERE id = ?",
            name, url, icon, instant.toEpochMilli(), sourceId)
    } else {
        runStatement(repository, "UPDATE context_sources SET name = ?, location = ?, updateDate = ? WHERE id = ?",
            name, url, instant.toEpochMilli(), sourceId)
    }
    return sourceId
}

/**
 * Replaces the context's text when [newText] is given and writes its [fields] (chapter, page and
 * the like) as word_context_source_properties: a null or blank value deletes the field.
 */
internal fun ContextRepository.editContextTransaction(
    newText: String?,
    @Suppress("UNUSED_PARAMETER") context: ContextRow,
    repository: ContextRepository,
    instant: java.time.Instant,
    fields: Map<String, String?>,
    contextId: String,
    @Suppress("UNUSED_PARAMETER") text: String,
): EditStatus {
    if (newText != null) {
        runStatement(repository, "UPDATE word_contexts SET context = ?, updateDate = ? WHERE id = ?",
            newText, instant.toEpochMilli(), contextId)
    }
    for ((name, rawValue) in fields) {
        val value = rawValue?.trim().orEmpty()
        runStatement(repository, "DELETE FROM word_context_source_properties WHERE wordContextId = ? AND name = ?",
            contextId, name)
        if (value.isNotEmpty()) {
            runStatement(repository,
                "INSERT INTO word_context_source_properties (id, name, type, value, wordContextId) VALUES (?, ?, ?, ?, ?)",
                ContextRepository.randomUpperUuid(), name, "string", value, contextId)
        }
    }
    return EditStatus.Updated
}

private fun sourceExists(repository: ContextRepository, sourceId: String): Boolean =
    DbTransactions.execute(null, { connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare("SELECT 1 FROM context_sources WHERE id = ? LIMIT 1")
        try {
            statement.bindText(sourceId, 1)
            statement.step()
        } finally {
            statement.close()
        }
    }, repository.database, true, false) as Boolean

/** Runs one statement with [values] bound in order (text, number, bytes or null), for its effect. */
private fun runStatement(repository: ContextRepository, sql: String, vararg values: Any?) {
    DbTransactions.execute(null, { connection: Any?, _: Any? ->
        val statement = (connection as SqlConnection).prepare(sql)
        try {
            values.forEachIndexed { index, value ->
                when (value) {
                    null -> statement.bindNull(index + 1)
                    is Long -> statement.bindLong(index + 1, value)
                    is ByteArray -> statement.bindBlob(index + 1, value)
                    else -> statement.bindText(value.toString(), index + 1)
                }
            }
            statement.step()
        } finally {
            statement.close()
        }
    }, repository.database, false, true)
}

/**
 * Applies the word-mark edits of one context: an edit without a collection id becomes a new mark
 * ([added]); an edit of a stored collection rewrites it and its phrases to the edit's spans
 * ([updated], and [textChanged] when its text is no longer the same). The edits are the context's
 * marks as they now stand, so a stored collection of the context that no edit names (its spans all
 * left the text, or it was unmarked) is deleted ([deleted]). Answers ContextDeleted when the
 * context is gone by the time the transaction runs.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal suspend fun ContextRepository.applyMarkEditsTransaction(
    repository: ContextRepository,
    contextId: String,
    edits: List<MarkEdit>,
    deleted: MutableList<String>,
    text: String,
    instant: java.time.Instant,
    updated: MutableList<String>,
    textChanged: MutableList<String>,
    added: MutableList<String>,
    context: ContextRow,
): EditStatus {
    val store = repository.database.wordContextSource()
    if (repository.database.wordContextRepository().queryByWord(contextId) == null) return EditStatus.ContextDeleted
    val named = edits.mapNotNull { it.collectionId }.toSet()
    for (edit in edits) {
        val id = edit.collectionId
        if (id == null) {
            added += repository.addWordMarks(contextId, text, edit.words, instant)
            continue
        }
        val collection = collectionsWhere(store, "id", id).firstOrNull() ?: continue
        val phrases = DbTransactions.execute(
            null,
            EntityQueryBlock("SELECT * FROM word_collection_phrases WHERE wordCollectionId IN (?)", listOf(id), store, null, 1.toByte()),
            store.database, true, false,
        ) as List<AuthorRecord>
        repository.applyWordEdits(
            collection,
            phrases.map {
                WordCollectionPhrase(it.id, it.word, it.highlightStart.toInt(), it.highlightLength.toInt(), it.note, it.addDate, it.updateDate, it.wordCollectionId)
            },
            edit.words.spanList(),
            text,
            instant,
        )
        updated += id
        if (collectionsWhere(store, "id", id).firstOrNull()?.text != collection.text) textChanged += id
    }
    for (stored in collectionsWhere(store, "wordContextId", contextId)) {
        if (stored.id !in named && stored.id !in added) {
            store.deleteCollection(stored.id)
            deleted += stored.id
        }
    }
    return EditStatus.Updated
}

// The word_collections rows whose column equals the value (the value is bound, not spliced).
private fun collectionsWhere(store: WordCollectionRepository, column: String, value: String): List<WordCollection> =
    DbTransactions.execute(
        null,
        EntityQueryBlock("SELECT * FROM word_collections WHERE $column IN (?)", listOf(value), store, null, 0.toByte()),
        store.database, true, false,
    ) as List<WordCollection>
