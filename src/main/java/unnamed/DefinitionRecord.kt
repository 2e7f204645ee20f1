package unnamed

/**
 * One dictionary definition of a marked word as an incoming item carries it (RecordSyncJob's
 * item.items), before ContextRepository.insertEntries stores it as a word_definitions row under
 * the word. [order] is the language the definition was looked up in: insertEntries puts it in the
 * row's lang column, while the row's order column takes the entry's position among the word's
 * definitions.
 */
data class DefinitionRecord(
    val word: String?,
    val category: Int?,
    val order: String?,
    val vendor: String?,
    val definition: String?,
    val phonetic: String?,
)
