package unnamed

/**
 * The dictionary look-up of the word-detail view model: whether a definition of [word] in
 * [language] is kept or could be made now (the explanation cache's hasMatch).
 */
suspend fun SearchViewModel.fetchDefinition(word: String, force: Boolean, language: PhoneticInfo): Boolean =
    dispatcher.hasMatch(word, force, language)
