package unnamed

import java.time.Instant
import java.util.Locale
import java.util.UUID

// The store names that the explanation cache (CachedLookupRepository) calls, with the id of the word
// collection that the dictionary loader looks up (its term) where they say word. An explanation is
// the collection's glosses explained in a definition language; it is kept as one more definition of
// the marked word (word_definitions) in that language (its lang column), in that collection.

/** The language an explanation is asked in (the definition language). */
typealias Callback = PhoneticInfo

/** The language's part of the look-up key. */
val PhoneticInfo.kind: String get() = tag

/** The language's tag, as the explanation is asked and stored under it. */
fun PhoneticInfo.label(): String = tag

/** Definitions in their stored order, then by id (kind 14; the explanation cache's glosses). */
class VariantComparator(private val kind: Byte) : Comparator<DictionaryItem> {
    override fun compare(a: DictionaryItem, b: DictionaryItem): Int =
        compareValuesBy(a, b, { it.order }, { it.id })
}

/** A definition to be kept for the word: the explanation of [text] in the language [label]. */
class ExplanationEntry(@JvmField val text: String, @JvmField val explanation: String, @JvmField val word: String, @JvmField val label: String)

fun createEntry(text: String, explanation: String, word: String, label: String): ExplanationEntry =
    ExplanationEntry(text, explanation, word, label)

/** A stored definition answers the look-up when it is in the asked language. */
fun entryMatches(entry: DictionaryItem, callback: Callback): Boolean = entry.lang == callback.label()

/** The definitions stored for the word collection [id] (the explanations among them), in their order. */
@Suppress("UNCHECKED_CAST")
suspend fun WordCollectionRepository.findWordCollectionByWord(id: String): List<DictionaryItem> =
    performDatabaseCall(WordCollectionQuery(id, this, null, 2), database, true, false) as List<DictionaryItem>

/** The collections' glosses: the definitions stored for them, in their order. */
suspend fun WordCollectionRepository.findGlosses(ids: List<String>): List<DictionaryItem> = ids.flatMap { findWordCollectionByWord(it) }

/** The definition text. */
val DictionaryItem.text: String? get() = definition

/** The word collection (the marked word in its context) with this id, or null. */
suspend fun WordCollectionRepository.findRecord(id: String): WordCollection? = getByIds(listOf(id)).firstOrNull()

/** The note kept with the marked word. */
val WordCollection.summary: String? get() = note

/** The word_contexts row with this id, or null. */
suspend fun ContextDao.findById(id: String): WordContextEntity? = database.wordRepository().find(id)

/** The context's sentence. */
val WordContextEntity.content: String? get() = context

/** Keeps the explanation as a definition of the word collection (entry.word is its id); fails when it is gone. */
suspend fun WordCollectionRepository.insert(entry: ExplanationEntry) {
    val record = findRecord(entry.word) ?: throw IllegalStateException("no collection for the word")
    insertDefinition(DictionaryItem(UUID.randomUUID().toString().uppercase(Locale.US), record.word, null, null,
        entry.explanation, null, Instant.now(), record.id, null, entry.label, 0))
}

fun logWarning(message: String, cause: Throwable?) = AppLog.warn(message, cause)
