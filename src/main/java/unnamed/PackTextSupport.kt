package unnamed

// Regex.findAll(...).map(...).toList() under the names PackUtils.resolveMark calls as it splits a
// matched phrase into its words (MatchValues and SequenceHelpers hold the step and the list).

/** One match of a pattern in a text, and the way to the match after it (a Regex MatchResult). */
class SplitMatch(private val pattern: java.util.regex.Pattern, private val text: CharSequence, from: Int) {
    private val matcher = pattern.matcher(text)
    val found: Boolean = from <= text.length && matcher.find(from)
    val start: Int get() = matcher.start()
    val end: Int get() = matcher.end()
    val value: String get() = matcher.group()

    /** The next match after this one, or null. */
    fun next(): SplitMatch? {
        val match = SplitMatch(pattern, text, if (end == start) end + 1 else end)
        return if (match.found) match else null
    }
}

/** The first match of pattern in text (the seed of findAll's sequence). */
class RegexSeed(private val pattern: Pattern2, private val text: String, kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val match = SplitMatch(pattern.nativePattern, text, 0)
        return if (match.found) match else null
    }
}

class GeneratedSequence(seed: () -> Any?, next: (Any?) -> Any?, kind: Byte) :
    Sequence<Any> by generateSequence({ seed() }, { next(it) })

/** A word found inside the matched phrase, as a TermMatch at its place in the sentence. */
class ValueGuard(private val found: ValueHolder3, kind: Byte) : (Any?) -> Any? {
    override fun invoke(match: Any?): Any? {
        val phrase = found.value as TermMatch
        val word = match as SplitMatch
        return TermMatch(phrase.start + word.start, word.end - word.start, word.value)
    }
}

class MappedSequence(source: Sequence<Any>, transform: (Any?) -> Any?, kind: Byte) :
    Sequence<Any?> by source.map(transform)
