/*
 * Imports word data for a book, starting by resolving an optional source record id from the input:
 * a cached image lookup, a saved web source or a saved book source. A WordContextEntity linked to
 * that id is then inserted. When an id exists, an example and a translation taken from the input
 * are stored as "chapter" and "page" entries. Each chapter then becomes a mark whose id is
 * appended to resultList, and the pages keyed by that chapter's position in pageMap are inserted
 * as dictionary items pointing at the mark.
 */
package unnamed

import java.time.Instant

private suspend fun importJob(input: KeyValueEntry?, service: ContextRepository, createdAt: Instant, bookName: String?, category: String?, chapters: List<Mark>, resultList: MutableList<String>, pageMap: Map<Int, List<PageItem>>) {
    var uploadId: String? = null
    // Resolve or create the source record the context is attached to
    when (input) {
        // A null input leaves uploadId null, so the context is stored without a source and the
        // chapter and page entries are skipped.
        null -> {}
        is ImageRef -> {
            val result = service.database.imageDao().findCached(input.id)
            // A cache miss also leaves uploadId null.
            uploadId = result?.id
        }
        is ImageBytes -> {
            val inputB = input.title
            val nameText = inputB.trim().toString()
            // A title that is blank after trimming falls back to the URL, so a title of "  " is
            // saved under input.url.
            val name = if (nameText.isEmpty()) input.url else nameText
            uploadId =
                service.saveSourceFields("Web", name, input.url, input.data, createdAt, emptyMap())
        }
        is BookInfo -> {
            val title = input.title.trim().toString()
            val fields = mapOf(
                "book.author" to input.author,
                "book.publisher" to input.publisher,
                "book.isbn" to input.isbn,
            )
            uploadId = service.saveSourceFields("Book", title, null, null, createdAt, fields)
        }
    }
    val contextDao = service.database.wordRepository()
    val binding = WordContextEntity(bookName, category, createdAt, null, uploadId)
    contextDao.insertWordContext(binding)
    // Chapter and page entries are only stored when a source record exists
    if (uploadId != null) {
        val example = if (input != null) extractExample(input) else null
        if (example != null) {
            service.createEntry(bookName, "chapter", "string", example)
        }
        val translation = if (input != null) extractTranslation(input) else null
        if (translation != null) {
            service.createEntry(bookName, "page", "int", translation)
        }
    }
    var index = 0
    while (index < chapters.size) {
        // The position is captured before index is incremented, so pageMap is looked up by the
        // chapter's zero-based position; the second chapter uses key 1.
        val chapterIndex = index
        val chapter = chapters[index]
        index++
        val markId = service.addMarks(bookName, category, chapter, createdAt)
        resultList.add(markId)
        // A chapter with no pageMap entry still gets a mark but no items.
        val pages = pageMap.get(chapterIndex) ?: emptyList<PageItem>()
        // pageIndex restarts at zero for each chapter, so items are numbered within their chapter.
        var pageIndex = 0
        for (page in pages) {
            val collectionDao = service.database.wordCollectionRepository()
            val item = DictionaryItem(
                id = ContextRepository.randomId(),
                context = page.context,
                translation = page.translation,
                starred = if (page.starred) 1 else 0,
                transcription = page.transcription,
                definition = page.definition,
                addDate = createdAt,
                contextSourceId = markId,
                pageIndex = pageIndex.toLong(),
                note = page.note,
            )
            pageIndex++
            collectionDao.insertPhrase(item)
        }
    }
}
