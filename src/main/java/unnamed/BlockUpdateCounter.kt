package unnamed

/** The number of word occurrences one auto-lemma run linked to topics (read for its log line). */
class BlockUpdateCounter {
    @JvmField
    var count: Int = 0
}
