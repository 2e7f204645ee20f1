/*
 * Imports one word pack into the app database in a fixed order: the pack row, then its books with
 * their optional properties, then one topic per chapter with its words, segments and examples, and
 * finally the collections. Books come before chapters because each chapter finds its parent id in
 * the map built from book keys. Chapters come before collections because collections reach their
 * words through the "chapterId:markKey" map that is filled while words are created. Besides the
 * database, the import changes caller-owned state: idFactory counts inserted topics, and pageItems
 * gathers every new word id in creation order.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Holds all inputs for a single import. Every row except the pack row gets a fresh random id,
 * upper-cased with Locale.US so the result does not depend on the device locale.
 */
class WordPackImporter(
    private val source: ReviewPlanSource,
    private val bookName: String,
    private val pack: StoreAction,
    private val sourceText: String,
    private val targetText: String,
    private val createdInstant: Instant,
    private val bundle: PackBundle,
    private val initialCounter: Int,
    private val languageCode: String,
    private val fallbackLang: String,
    private val idFactory: Ref.IntRef,
    private val startedInstant: Instant,
    private val pageItems: ArrayList<Any?>,
    private val ownerRef: Owner
) {

    /**
     * Takes all DAOs from source.database once, so every insert below goes to the same database.
     */
    suspend operator fun invoke() {
        val db: AppDatabase = source.database
        val packDao = db.wordPackDao()
        val dao = db.todayTaskDao()
        val topicDao = db.topicMembershipDao()
        val wordDao = db.wordCollectionDao()
        val collectionDao = db.reviewPlanDao()

        val origin = pack.origin
        // Optional text fields are trimmed and stored as null when empty, so a value of "  " is
        // saved as null, not as an empty string.
        val packEntity = WordPackEntity(
            bookName,
            pack.id,
            IdUtils.atLeast(pack.version, 1),
            pack.title,
            sourceText,
            targetText,
            origin?.name?.trim()?.takeIf { it.isNotEmpty() },
            origin?.note?.trim()?.takeIf { it.isNotEmpty() },
            pack.summary?.trim()?.takeIf { it.isNotEmpty() },
            pack.remark?.trim()?.takeIf { it.isNotEmpty() },
            createdInstant,
            null
        )
        // The pack row is written before any book, topic or word, using the pack DAO's own
        // database.
        DatabaseRunner.run({ packDao.insert(packEntity) }, packDao.database, false, true)

        // pack book keys mapped to the newly generated book ids
        val bookIds = HashMap<String, String>(bundle.books.size)
        for (book in bundle.books) {
            val bookId = UUID.randomUUID().toString().uppercase(Locale.US)
            // If two books share a key, the later book replaces the earlier one in this map, so
            // chapters with that key attach to the later book.
            bookIds[book.key] = bookId
            val title = book.title.trim()
            val subtitle = book.subtitle?.trim()?.takeIf { it.isNotEmpty() }
            dao.insertBook(BookEntity(bookId, title, null, subtitle, book.edition, createdInstant, bookName, 148))
            for ((key, value) in listOf(
                "book.author" to book.author,
                "book.publisher" to book.publisher,
                "book.isbn" to book.isbn
            )) {
                // A blank value skips only that one property; for example, an author of " " is not
                // stored, but the publisher and isbn still are.
                val text = value?.trim()?.takeIf { it.isNotEmpty() } ?: continue
                dao.insertBookProperty(
                    BookPropertyEntity(
                        UUID.randomUUID().toString().uppercase(Locale.US),
                        key,
                        "string",
                        text,
                        null,
                        null,
                        bookId
                    )
                )
            }
        }

        // the first initialCounter words get the start time instead of their topic's time
        var remaining = initialCounter
        // "chapterId:markKey" mapped to the id of the word created for that mark
        val wordIdsByMark = HashMap<String, String>()
        // The chapter index stays in step with the bundle even when a chapter is skipped, so later
        // chapters keep their own time offset.
        bundle.chapters.forEachIndexed { index, chapter ->
            val resolvedMarks = ArrayList<Triple<MarkEvent, ResolvedMark, String?>>(chapter.marks.size)
            for (mark in chapter.marks) {
                val resolved = PackText.resolve(chapter.title, mark)
                if (resolved == null) {
                    // An unresolvable mark is logged and dropped. It produces no span, no word and
                    // no entry in wordIdsByMark.
                    AppLog.warn("[packs] skipped unresolvable mark \"${mark.label}\" in ${pack.id}/${chapter.id}")
                } else {
                    // The note is picked for fallbackLang, and an empty pick becomes null.
                    val note = PackText.pick(mark.note, fallbackLang).takeIf { it.isNotEmpty() }
                    resolvedMarks.add(Triple(mark, resolved, note))
                }
            }
            // A chapter with no resolvable marks gets no topic row and does not increment
            // idFactory.
            if (resolvedMarks.isEmpty()) {
                return@forEachIndexed
            }

            val spans = resolvedMarks.map { (_, resolved, note) ->
                MarkSpan(resolved.surface, resolved.lemma, resolved.reading, note, resolved.parts)
            }
            // The marked-up text is built from the chapter title and the spans, kept in the same
            // order as the resolved marks.
            val markedText = PackText.markUp(chapter.title, spans)
            val topicId = UUID.randomUUID().toString().uppercase(Locale.US)
            // Each chapter's time is shifted back by its index in milliseconds. Chapter 0 gets
            // createdInstant and chapter 2 gets createdInstant minus 2 ms, so no two chapter
            // timestamps are the same.
            val topicTime = createdInstant.minusMillis(index.toLong())
            // parentId is null when the chapter has no bookKey or when the key matches none of the
            // bundle's books.
            val parentId = chapter.bookKey?.let { bookIds[it] }
            topicDao.insertTopic(
                TopicEntity(topicId, chapter.title, topicTime, parentId, bookName, chapter.id, markedText, 8)
            )
            idFactory.element++

            val info = chapter.info
            // Chapter and page properties are stored only for topics that have both a parent book
            // and info. The page keeps its trimmed text even though its type is "int".
            if (parentId != null && info != null) {
                val chapterLabel = info.chapter?.trim()?.takeIf { it.isNotEmpty() }
                if (chapterLabel != null) {
                    topicDao.insertTopicProperty(
                        TopicPropertyEntity(
                            UUID.randomUUID().toString().uppercase(Locale.US),
                            "chapter",
                            "string",
                            chapterLabel,
                            topicId
                        )
                    )
                }
                val page = info.page?.trim()?.takeIf { it.isNotEmpty() }
                if (page != null) {
                    topicDao.insertTopicProperty(
                        TopicPropertyEntity(
                            UUID.randomUUID().toString().uppercase(Locale.US),
                            "page",
                            "int",
                            page,
                            topicId
                        )
                    )
                }
            }

            for ((mark, resolved, note) in resolvedMarks) {
                val wordId = UUID.randomUUID().toString().uppercase(Locale.US)
                val wordTime: Instant
                // The counter runs across all chapters. With initialCounter 3 and chapters of 2
                // and 4 words, both words of the first chapter and the first word of the second
                // get startedInstant, and the other three get their topic time. A value of zero or
                // less gives none of them startedInstant.
                if (remaining > 0) {
                    remaining--
                    wordTime = startedInstant
                } else {
                    wordTime = topicTime
                }
                wordDao.insertWord(
                    WordEntity(
                        resolved.surface,
                        resolved.lemma,
                        320,
                        wordId,
                        resolved.reading,
                        note,
                        topicId,
                        wordTime,
                        null
                    )
                )
                // The word id is added only after its row is inserted, so pageItems follows
                // creation order.
                pageItems.add(wordId)
                if (resolved.parts.isNotEmpty()) {
                    // Segments take the same timestamp as their word.
                    for (part in resolved.parts) {
                        wordDao.insertSegment(
                            WordSegmentEntity(
                                UUID.randomUUID().toString().uppercase(Locale.US),
                                part.position,
                                part.text,
                                part.reading,
                                null,
                                wordTime,
                                null,
                                wordId
                            )
                        )
                    }
                }
                // When parts exist, the example reading joins their readings with spaces; parts
                // read "a" and "b" give "a b". Otherwise it is the resolved reading.
                val reading = if (resolved.parts.isNotEmpty()) {
                    resolved.parts.joinToString(" ") { it.reading }
                } else {
                    resolved.reading
                }

                // exampleIndex counts blank examples too, so the stored order can have gaps, such
                // as 0 and 2.
                mark.examples.forEachIndexed { exampleIndex, example ->
                    val text = PackText.pick(example.text, fallbackLang)
                    if (!text.isBlank()) {
                        // The "ciji.context" kind gets a fixed label and flag 1. Any other kind is
                        // stored as its trimmed text, or null if empty, with flag 0.
                        val isContext = example.kind == "ciji.context"
                        val label = if (isContext) {
                            "\u8bcd\u8ff9\u8bed\u5883"
                        } else {
                            example.kind?.trim()?.takeIf { it.isNotEmpty() }
                        }
                        wordDao.insertExample(
                            ExampleEntity(
                                UUID.randomUUID().toString().uppercase(Locale.US),
                                reading,
                                label,
                                if (isContext) 1 else 0,
                                text,
                                example.translation?.trim()?.takeIf { it.isNotEmpty() },
                                example.author?.trim()?.takeIf { it.isNotEmpty() },
                                example.citation?.trim()?.takeIf { it.isNotEmpty() },
                                createdInstant,
                                wordId,
                                exampleIndex.toLong(),
                                0,
                                ownerRef.currentId()
                            )
                        )
                    }
                }

                // Marks with a null or blank key cannot join collections. If a chapter has two
                // marks with the same key, the later word replaces the earlier one in the map.
                val markKey = mark.key?.takeUnless { it.isBlank() }
                if (markKey != null) {
                    wordIdsByMark[chapter.id + ":" + markKey] = wordId
                }
            }
        }

        for (collection in bundle.collections) {
            // Collection names are picked for languageCode, while notes and examples use
            // fallbackLang. A blank name skips the whole collection.
            val collectionName = PackText.pick(collection.name, languageCode)
            if (collectionName.isBlank()) {
                continue
            }
            // Keys with no created word are dropped without a message. distinct keeps the first
            // occurrence of each id, and an empty result means no collection row is written.
            val wordIds = collection.markKeys.mapNotNull { wordIdsByMark[it] }.distinct()
            if (wordIds.isEmpty()) {
                continue
            }
            val collectionId = UUID.randomUUID().toString().uppercase(Locale.US)
            collectionDao.insertCollection(
                CollectionEntity(
                    56,
                    collectionId,
                    collectionName,
                    "user.custom",
                    null,
                    null,
                    null,
                    bookName,
                    createdInstant,
                    createdInstant
                )
            )
            // Each word gets one item, whose id is derived by IdUtils.linkId from the collection
            // id and the word id.
            for (wordId in wordIds) {
                collectionDao.insertCollectionItem(
                    CollectionItemEntity(
                        IdUtils.linkId(collectionId, wordId, null),
                        collectionId,
                        wordId,
                        null,
                        "wordCollection",
                        "manual",
                        1.0,
                        null,
                        createdInstant,
                        createdInstant
                    )
                )
            }
        }
    }
}
