package unnamed

/** What an import wrote: contexts (items), words, the new install id, the pack id and its title. */
class Pack(
    @JvmField val itemCount: Int,
    @JvmField val wordCount: Int,
    @JvmField val installId: String,
    @JvmField val packId: String,
    @JvmField val name: String,
)

/** Counts of imported packs, word contexts and word collections. */
class PackSyncStats(@JvmField val packCount: Int, @JvmField val contextCount: Int, @JvmField val wordCount: Int)

/** What a removal did: contexts removed and kept, and the words removed and kept with them. */
class RemovalCount(
    @JvmField val removedContexts: Int,
    @JvmField val keptContexts: Int,
    @JvmField val removedWords: Int,
    @JvmField val keptWords: Int,
)

/** One source of an installed pack: its title, its credits (author, publisher) and its extra text. */
class PackSummary(@JvmField val title: String, @JvmField val credits: String?, @JvmField val extra: String?, @JvmField val url: String?)

/** The removal analysis under the name the pack service gives it (PackRemovalAnalysis). */
typealias PackRemoveInfo = PackRemovalAnalysis

@Suppress("UNCHECKED_CAST")
val PackRemovalAnalysis.contextsToDelete: List<String> get() = untouchedContextIds as List<String>

@Suppress("UNCHECKED_CAST")
val PackRemovalAnalysis.contextsToKeep: List<String> get() = modifiedContextIds as List<String>

val PackRemovalAnalysis.wastedReviews: Int get() = untouchedWordCount

val PackRemovalAnalysis.keptReviews: Int get() = modifiedWordCount

/** Author and publisher, the blank ones left out, joined with " · "; null when both are blank. */
fun joinCredits(author: String?, publisher: String?): String? =
    listOfNotNull(author?.trim(), publisher?.trim()).filter { it.isNotEmpty() }.joinToString(" · ").ifEmpty { null }

/** A source's stored description (the pack source's licence), trimmed; null when blank. */
fun decodeExtra(extra: String?): String? = extra?.trim()?.ifEmpty { null }
