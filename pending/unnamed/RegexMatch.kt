package unnamed

import java.util.regex.Matcher

/**
 * One regex match: its group values and its range (SuspendTask3's findMatch). Its body stood in
 * TopicLemmaProcessor, a file that held several classes under one name.
 */
class RegexMatch {
    @JvmField
    var typeface: Any? = null

    @JvmField
    var filter: Any? = null

    fun groupValues(): List<*> {
        var values = typeface as GroupList?
        if (values == null) {
            values = GroupList(this)
            typeface = values
        }
        return values
    }

    /**
     * Matcher.start and end throw IllegalStateException unless the last match attempt succeeded.
     * end is exclusive, so "ab" matched at 3 gives 3 until 5.
     */
    fun range(): IndexRange {
        val matcher = filter as Matcher
        return RangeFactory.until(matcher.start(), matcher.end())
    }
}
