package unnamed

import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The add-word screen's save (ForwardAction kind 3): the text with its marks, as one word list a
 * mark, and the word's source go to [ContextRepository.addSavedContext]; the new context's id is
 * handed to onSaved. A new book or web page is saved as a source first; a saved source is pointed
 * at as it is; a book's chapter and page become the context's properties. A failure raises the
 * view model's saveFailed flag, which the screen shows.
 */
object SaveJob {
    @JvmStatic
    fun start(viewModel: AddWordViewModel, onSaved: ValueConsumer) {
        val state = viewModel.stateFlow.value as SearchState
        ScopeUtil.scopeOf(viewModel).launch {
            val id = try {
                save(viewModel.repository, state, Instant.now())
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                AppLog.log(LogLevel.ERROR, "[add] save failed: ${error.message}")
                viewModel.saveFailed.value = true
                return@launch
            }
            onSaved.accept(id)
        }
    }

    private suspend fun save(repository: ContextRepository, state: SearchState, now: Instant): String {
        val words = state.marks.map { mark ->
            WordList((mark as Mark).ranges.map { range -> TextSpan((range as TextRange).start, range.length) })
        }
        val entry = state.source
        val source = when (entry) {
            is ImageRef -> SourceRef(entry.id, entry.sourceType)
            is BookInfo -> SourceRef(
                repository.saveBookFields("", "Book", entry.title.trim(), ByteArray(0), now,
                    mapOf("book.author" to entry.author, "book.publisher" to entry.publisher, "book.isbn" to entry.isbn)),
                "Book",
            )
            is ImageBytes -> {
                val name = entry.title?.trim().orEmpty().ifEmpty { entry.url }
                val id = repository.saveBookFields("", "Web", name, entry.data ?: ByteArray(0), now, emptyMap())
                repository.updateWebSource(id, entry.url, name, entry.data ?: ByteArray(0), false, now)
                SourceRef(id, "Web")
            }
            else -> null
        }
        val metadata = LinkedHashMap<String, String>()
        if (entry != null) {
            TextUtils.extractExample(entry)?.let { metadata["chapter"] = it }
            TextUtils.extractTranslation(entry)?.let { metadata["page"] = it }
        }
        return repository.addSavedContext(state.query, words, source, metadata, now)
    }
}
