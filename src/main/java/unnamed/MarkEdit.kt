package unnamed

/**
 * One word-mark edit of a saved context: the word collection it changes ([collectionId], null for
 * a new mark) and the spans the mark now covers.
 */
data class MarkEdit(
    @JvmField val collectionId: String?,
    @JvmField val words: WordList,
)
