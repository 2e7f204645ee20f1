package unnamed

/**
 * The spans of one picked word or phrase in a text: one span for a word, several for a phrase
 * whose parts are apart. ContextRepository saves each list as a word collection.
 */
data class WordList(@JvmField val spans: List<TextSpan>) {
    fun spanList(): List<TextSpan> = spans

    fun spans(): List<TextSpan> = spans
}
