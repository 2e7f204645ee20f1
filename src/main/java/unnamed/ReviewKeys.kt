package unnamed

/** The ids of the review store's rows that are named by their content. */
object ReviewKeys {
    /** The name-based UUID of the parts (e.g. "reviewDay", word id, day), as the data migrations make it. */
    @JvmStatic
    fun of(vararg parts: String): String = PointerType.nameUuid(*parts)
}
