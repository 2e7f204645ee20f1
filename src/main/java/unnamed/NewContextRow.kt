package unnamed

import java.time.Instant

/**
 * A word_contexts row as a new context is written: its sentence, source and dates, and for a row
 * from a word pack the pack id ([source]) and the item key ([extra]); the baseline hash stays unset.
 */
data class NewContextRow(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val createDate: Instant?,
    @JvmField val updateDate: Instant?,
    @JvmField val sourceId: String?,
    @JvmField val source: String?,
    @JvmField val extra: String?,
)

/** [NewContextRow] under the name the context repository builds it by. */
typealias ContextEntity = NewContextRow
