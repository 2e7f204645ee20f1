package unnamed

import java.time.Instant

/**
 * A context_sources row of the current schema: the row of [ContextSourceEntity] and the pack it
 * came with ([deleteDate] as the newer stores name it).
 */
class ContextSource @JvmOverloads constructor(
    id: String,
    name: String?,
    icon: ByteArray?,
    location: String? = null,
    description: String? = null,
    type: String,
    createDate: Instant?,
    updateDate: Instant?,
    deleteDate: String? = null,
) : CachedImage(id, name, icon, location, description, type, createDate, updateDate) {
    @JvmField val importedPackId: String? = deleteDate

    /** The name and the location (a web page's address) under the names the source sheet reads them by. */
    @JvmField val title: String? = name
    @JvmField val url: String? = location

    /** The source's icon (a web page's favicon) as the Home feed's source groups show it. */
    @JvmField val favicon: ByteArray? = icon

    /** The same source renamed, updated at [updatedAt]. */
    fun copy(bookTitle: String?, updatedAt: Instant?): ContextSource =
        ContextSource(id, bookTitle, bytes, location, description, type, addDate, updatedAt, importedPackId)
}
