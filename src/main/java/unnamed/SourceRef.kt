package unnamed

/**
 * The source a saved context points at: a context_sources row of the given type ("Book" or a
 * web page), by its id.
 */
data class SourceRef(
    @JvmField val id: String,
    @JvmField val type: String,
) {
    /** The form the store's log lines show. */
    fun label(): String = "$type:$id"
}
