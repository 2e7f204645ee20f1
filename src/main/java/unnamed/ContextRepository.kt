/*
 * Keeps saved text contexts, their word marks, definitions and sources in the app database, with
 * ContextRepository as the single entry point. Public methods check input first: they trim,
 * require non-empty values and drop spans outside the text. They then run one TaskRunner
 * transaction that hands off to a matching ...Transaction helper, passing this repository and
 * mutable lists or counters that it reports through. After the transaction, most methods clear
 * cached marks for the touched context through markStore, push changed sources to sourceStore and
 * log a tagged line. The lower-level insert and edit methods do no validation of their own and are
 * meant to be called with spans already checked.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.util.Locale
import java.util.UUID

/**
 * Holds no state beyond the database and the two collaborators, so every call works only from its
 * arguments and what it reads from the database.
 */
@Suppress("TooManyFunctions")
class ContextRepository(
    val database: AppDatabase,
    val markStore: AppDao,
    val sourceStore: ScopedJob,
) {
    /**
     * Pure helpers with no database access, shared by the instance methods below.
     */
    companion object {
        // Keeps only spans that are non-empty and lie inside a text of the given length.
        fun keepSpansWithin(words: WordList, limit: Int): WordList? {
            // For limit 10, a span whose end() is 10 is kept, one ending at 11 is dropped, and a
            // zero-length span is dropped wherever it sits; returning null rather than an empty
            // list lets callers skip the whole WordList.
            val kept = words.spans.filter { span ->
                span.start >= 0 && span.length > 0 && span.end() <= limit
            }
            return if (kept.isEmpty()) null else WordList(kept)
        }

        /** randomUpperUuid under another name. */
        fun randomId(): String = randomUpperUuid()

        fun randomUpperUuid(): String {
            // A fixed locale keeps the upper-casing independent of the device default, so every
            // generated id has the same form.
            return UUID.randomUUID().toString().uppercase(Locale.US)
        }

        fun joinSpanTexts(text: String, spans: List<TextSpan>): String {
            return spans
                .map { span ->
                    val start = span.start.coerceIn(0, text.length)
                    val end = span.end().coerceIn(0, text.length)
                    text.substring(start, end).trim()
                }
                .filter { it.isNotEmpty() }
                .joinToString(" ")
        }
    }

    suspend fun applyMarkEdits(
        contextId: String,
        edits: List<MarkEdit>,
        instant: Instant,
    ): EditResult {
        // If the context is gone, the call returns at once with four empty lists, without touching
        // the marks cache or the sync queue.
        val up = this.database.wordContextRepository().queryByWord(contextId)
            ?: return EditResult(EditStatus.ContextDeleted, emptyList(), emptyList(), emptyList(), emptyList())
        val text = up.text
        // Edits whose spans all fall outside the current text are dropped entirely; the others
        // keep only their in-range spans.
        val validEdits = edits.mapNotNull { edit ->
            val words = keepSpansWithin(edit.words, text.length)
                ?: return@mapNotNull null
            edit.copy(words = words)
        }
        // Status stays Updated unless the transaction returns something else; the four id lists
        // are passed into the transaction and read only after it returns.
        var status = EditStatus.Updated
        val added = ArrayList<String>()
        val updated = ArrayList<String>()
        val textChanged = ArrayList<String>()
        val deleted = ArrayList<String>()
        this.database.withTransaction {
            status = this.applyMarkEditsTransaction(
                this@ContextRepository,
                contextId,
                validEdits,
                deleted,
                text,
                instant,
                updated,
                textChanged,
                added,
                up,
            )
        }
        // Sources are pushed only after a successful update. Ids whose text changed are synced
        // with true and newly added ids with false, in that order.
        if (status == EditStatus.Updated) {
            if (textChanged.isNotEmpty()) {
                this.sourceStore.sync(textChanged, true, instant)
            }
            if (added.isNotEmpty()) {
                this.sourceStore.sync(added, false, instant)
            }
        }
        // Cached marks are cleared whatever the outcome, once the transaction has finished.
        this.markStore.deleteMarks(setOf(contextId))
        val builder = "[edit] applyMarkEdits context=$contextId added=${added.size} updated=${updated.size}" +
            " textChanged=${textChanged.size} deleted=${deleted.size} outcome=$status"
        Logger.log(LogLevel.INFO, builder)
        return EditResult(status, added, updated, textChanged, deleted)
    }

    suspend fun deleteContext(contextId: String) {
        // The source id is read before the transaction and is null when the context no longer
        // exists; the transaction still runs with that null.
        val dbSourceId = this.database.wordContextRepository().queryByWord(contextId)?.sourceId
        this.database.withTransaction {
            this.deleteContextTransaction(this@ContextRepository, contextId, dbSourceId)
        }
        this.markStore.deleteMarks(setOf(contextId))
        Logger.log(LogLevel.INFO, "[edit] deleted context=$contextId")
    }

    suspend fun deleteSource(
        sourceId: String,
        instant: Instant,
    ) {
        var deletedCount = 0
        this.database.withTransaction {
            // The number of contexts removed comes back from the transaction and is used only for
            // the log line.
            deletedCount = this.deleteSourceTransaction(
                this@ContextRepository,
                sourceId,
                instant,
            )
        }
        Logger.log(LogLevel.INFO, buildString {
            append("[source] deleted source=")
            append(sourceId)
            append(" contexts=")
            append(deletedCount)
        })
    }

    @Suppress("ReturnCount")
    suspend fun editContext(
        contextId: String,
        fields: Map<String, String?>,
        newText: String?,
        instant: Instant,
    ): EditStatus {
        val up = this.database.wordContextRepository().queryByWord(contextId)
            ?: return EditStatus.ContextDeleted
        // The stored text is used when no new text is given, while newText itself is still passed
        // so the transaction can tell whether the text was replaced.
        val text = newText ?: up.text
        var status = EditStatus.Updated
        this.database.withTransaction {
            status = this.editContextTransaction(
                newText,
                up,
                this@ContextRepository,
                instant,
                fields,
                contextId,
                text,
            )
        }
        this.markStore.deleteMarks(setOf(contextId))
        val message = buildString {
            append("[edit] context=")
            append(contextId)
            append(" marks=")
            append(fields.size)
            append(" text=")
            // The log records only whether new text was supplied, never the text itself.
            append(newText != null)
            append(" outcome=")
            append(status)
        }
        Logger.log(LogLevel.INFO, message)
        return status
    }

    suspend fun insertContext(
        contextId: String,
        text: String,
        source: String,
        extra: String,
    ) {
        // The row gets a fresh id, and the contextId argument is stored as its sourceId.
        this.database.wordContextRepository().insertWord(
            ContextEntity(
                id = randomUpperUuid(),
                text = text,
                source = source,
                extra = extra,
                updateDate = null,
                createDate = null,
                sourceId = contextId,
            ),
        )
    }

    suspend fun addWordMarks(
        contextId: String,
        text: String,
        words: WordList,
        instant: Instant,
    ): String {
        val spans = words.spanList()
        val groupId = randomUpperUuid()
        // With one span the collection stands alone with trimmed text and no phrase rows.
        if (spans.size <= 1) {
            val only = spans.single()
            this.database.wordContextSource().insertCollection(
                WordCollection(
                    start = only.start,
                    length = only.length,
                    id = groupId,
                    text = text.substring(only.start, only.end()).trim(),
                    updateDate = null,
                    sourceId = contextId,
                    createDate = instant,
                    deleteDate = null,
                ),
            )
            return groupId
        }
        // With several spans the collection starts at the first span and ends at the furthest end:
        // spans ending at 5 and 14, the first starting at 2, give start 2 and length 12. Its text
        // is the whole range, gaps included and not trimmed.
        val groupStart = spans.first().start
        var groupEnd = spans.first().end()
        for (span in spans.drop(1)) {
            if (groupEnd < span.end()) {
                groupEnd = span.end()
            }
        }
        this.database.wordContextSource().insertCollection(
            WordCollection(
                start = groupStart,
                length = groupEnd - groupStart,
                id = groupId,
                text = text.substring(groupStart, groupEnd),
                updateDate = null,
                sourceId = contextId,
                createDate = instant,
                deleteDate = null,
            ),
        )
        // Each span then becomes a phrase linked to the collection by groupId; the caller gets
        // that groupId back.
        for (span in spans) {
            this.database.wordContextSource().insertPhrase(
                WordCollectionPhrase(
                    id = randomUpperUuid(),
                    text = text.substring(span.start, span.end()).trim(),
                    start = span.start,
                    length = span.length,
                    updateDate = null,
                    createDate = instant,
                    deleteDate = null,
                    collectionId = groupId,
                ),
            )
        }
        return groupId
    }

    /**
     * addWordMarks for a word mark of the add-word screen (FeedCollectTask, SuspendingStreamState):
     * the mark's text ranges are the spans of its word collection.
     */
    suspend fun markText(contextId: String, text: String, mark: Mark, instant: Instant): String =
        addWordMarks(contextId, text, WordList(mark.ranges.map { TextSpan((it as TextRange).start, it.length) }), instant)

    suspend fun insertEntries(
        contextId: String,
        entries: List<DefinitionRecord>,
        offset: Long,
        instant: Instant,
    ) {
        // lookupCount continues from offset, so offset 5 with three entries stores 5, 6 and 7.
        entries.forEachIndexed { index, entry ->
            this.database.wordContextSource().insertDefinition(
                WordDefinitionEntity(
                    id = randomUpperUuid(),
                    word = entry.word,
                    category = entry.category,
                    order = entry.order,
                    vendor = entry.vendor,
                    definition = entry.definition,
                    createDate = instant,
                    sourceId = contextId,
                    lookupCount = index + offset,
                    phonetic = entry.phonetic,
                ),
            )
        }
    }

    suspend fun saveBookFields(
        sourceDbId: String,
        bookSourceId: String,
        name: String,
        icon: ByteArray,
        instant: Instant,
        properties: Map<String, String?>,
    ): String {
        // A new id is generated for the source row, and the properties below point at it through
        // sourceId.
        val contextSourceId = randomUpperUuid()
        this.database.todayTaskDao().insertSource(
            ContextSource(
                id = contextSourceId,
                name = name,
                icon = icon,
                type = bookSourceId,
                updateDate = null,
                createDate = instant,
                deleteDate = sourceDbId,
            ),
        )
        for ((key, rawValue) in properties) {
            // Null or blank values, after trimming, are skipped, so no empty property rows are
            // written; every stored property has type "string".
            val value = rawValue?.trim().orEmpty()
            if (value.isNotEmpty()) {
                this.database.todayTaskDao().insertProperty(
                    ContextSourceProperty(
                        id = randomUpperUuid(),
                        name = key,
                        type = "string",
                        text = value,
                        updateDate = null,
                        intValue = null,
                        sourceId = contextSourceId,
                    ),
                )
            }
        }
        return contextSourceId
    }

    @Suppress("LoopWithTooManyJumpStatements", "ReturnCount")
    suspend fun addSavedContext(
        text: String,
        sources: List<WordList>,
        source: SourceRef?,
        metadata: Map<String, String>,
        instant: Instant,
    ): String {
        // Both checks throw IllegalArgumentException before any database work.
        require(!text.isBlank()) { "empty context" }
        val spansList = ArrayList<WordList>()
        for (spans in sources) {
            // A WordList with no span inside the text is dropped; if none are left, the call fails
            // on the next line.
            val validSpans = keepSpansWithin(spans, text.length) ?: continue
            spansList.add(validSpans)
        }
        require(spansList.isNotEmpty()) { "no words picked" }
        // The id is made before the transaction so the sync, the cache clear and the log can all
        // use it afterwards.
        val contextId = randomUpperUuid()
        val sourcesToSync = ArrayList<String>()
        this.database.withTransaction {
            this.addSavedContextTransaction(
                source,
                this@ContextRepository,
                instant,
                contextId,
                text,
                spansList,
                sourcesToSync,
                metadata,
            )
        }
        // The sync runs even when the transaction added no source ids to the list.
        this.sourceStore.sync(sourcesToSync, false, instant)
        this.markStore.deleteMarks(setOf(contextId))
        val message = buildString {
            append("[add] saved context=")
            append(contextId)
            append(" words=")
            append(spansList.size)
            append(" source=")
            append(source?.label() ?: "none")
        }
        Logger.log(LogLevel.INFO, message)
        return contextId
    }

    suspend fun editSource(
        contextId: String,
        sourceRef: SourceRef?,
        instant: Instant,
    ) {
        // A missing context ends the call silently, with no transaction, cache clear or log.
        val context = this.database.wordContextRepository().queryByWord(contextId) ?: return
        this.database.withTransaction {
            this.editSourceTransaction(
                sourceRef,
                this@ContextRepository,
                instant,
                context,
                contextId,
            )
        }
        this.markStore.deleteMarks(setOf(contextId))
        Logger.log(LogLevel.INFO, buildString {
            append("[edit] context=")
            append(contextId)
            append(" source=")
            append(sourceRef?.label() ?: "none")
        })
    }

    suspend fun updateBookSource(
        sourceId: String,
        title: String,
        tags: String,
        note: String,
        kind: String,
        instant: Instant,
    ): String? {
        val normalizedTitle = title.trim()
        // Only the title is trimmed and checked; tags, note and kind go to the transaction
        // unchanged.
        require(normalizedTitle.isNotEmpty()) { "empty book title" }
        val saved = CandidateHolder()
        this.database.withTransaction {
            BookLookupCoroutine(this@ContextRepository, sourceId, normalizedTitle, instant, saved, tags, note, kind)
        }
        // With no such source nothing is written: null is returned, and no log line is written.
        val result = (saved.image as ContextSource?)?.id
        result?.also {
            Logger.log(LogLevel.INFO, "[source] updated book source=$sourceId")
        }
        return result
    }

    suspend fun applyWordEdits(
        collection: WordCollection,
        phrases: List<WordCollectionPhrase>,
        spans: List<TextSpan>,
        text: String,
        instant: Instant,
    ) {
        // With no spans left, the collection itself is deleted.
        if (spans.isEmpty()) {
            this.database.wordContextSource().deleteCollection(collection.id)
            return
        }
        // With one span every phrase is removed and the collection takes the span's trimmed text
        // and bounds, the same shape addWordMarks creates for a single span.
        if (spans.size == 1) {
            phrases.forEach { phrase ->
                this.database.wordContextSource().deletePhrase(phrase.id)
            }
            val span = spans.single()
            this.database.wordContextSource().insertCollection(
                collection.copy(
                    text = text.substring(span.start, span.end()).trim(),
                    start = span.start,
                    length = span.length,
                    updateDate = instant,
                ),
            )
            return
        }
        // Existing phrases are reused by position and keep their ids; spans beyond the old count
        // get new phrases. Three phrases and two spans update the first two and delete the third
        // below.
        spans.forEachIndexed { index, span ->
            val value = text.substring(span.start, span.end()).trim()
            val existing = phrases.getOrNull(index)
            val phrase = if (existing == null) {
                WordCollectionPhrase(
                    id = randomUpperUuid(),
                    text = value,
                    start = span.start,
                    length = span.length,
                    updateDate = null,
                    createDate = instant,
                    deleteDate = null,
                    collectionId = collection.id,
                )
            } else {
                existing.copy(
                    text = value,
                    start = span.start,
                    length = span.length,
                    updateDate = instant,
                )
            }
            this.database.wordContextSource().insertPhrase(phrase)
        }
        phrases.drop(spans.size).forEach { phrase ->
            this.database.wordContextSource().deletePhrase(phrase.id)
        }
        // The collection is rewritten from the first span's start to the largest end, with the
        // same id and an updateDate of instant.
        val start = spans.first().start
        val end = spans.maxOf { it.end() }
        this.database.wordContextSource().insertCollection(
            collection.copy(
                text = text.substring(start, end),
                start = start,
                length = end - start,
                updateDate = instant,
            ),
        )
    }

    @Suppress("ReturnCount")
    suspend fun updateWebSource(
        sourceId: String,
        url: String,
        name: String,
        icon: ByteArray,
        updateIcon: Boolean,
        instant: Instant,
    ): String? {
        val normalizedUrl = url.trim()
        require(normalizedUrl.isNotEmpty()) { "empty url" }
        // A blank name falls back to the trimmed url, so the stored name is never empty.
        val normalizedName = name.trim()
            .ifEmpty { normalizedUrl }
        var result: String? = null
        this.database.withTransaction {
            // Whether the icon is replaced is left to the transaction through updateIcon; the icon
            // bytes are always passed.
            result = this.updateWebSourceTransaction(
                this@ContextRepository,
                sourceId,
                updateIcon,
                icon,
                normalizedName,
                normalizedUrl,
                instant,
            )
        }
        // As with book sources, logging happens only when the transaction returns a non-null
        // result.
        result?.also {
            Logger.log(
                LogLevel.INFO,
                buildString {
                    append("[source] updated web source=")
                    append(sourceId)
                    append(" updateIcon=")
                    append(updateIcon)
                },
            )
        }
        return result
    }

}
