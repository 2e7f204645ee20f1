package unnamed

/**
 * The spans of one picked word or phrase in a text: one span for a word, several for a phrase
 * whose parts are apart. ContextRepository saves each list as a word collection.
 */
data class WordList(@JvmField val spans: List<TextSpan>) {
    fun spanList(): List<TextSpan> = spans

    fun spans(): List<TextSpan> = spans

    /** The spans under the name the phrase tracker compares them by. */
    fun parts(): List<TextSpan> = spans

    /**
     * True for a phrase picked in several parts: tapping it moves the caret among its parts and it
     * can match a locked phrase's positions, while a one-span mark is toggled off and gives way to
     * a suggested phrase that overlaps it (PhraseMarkers).
     */
    fun isWord(): Boolean = spans.size > 1
}
