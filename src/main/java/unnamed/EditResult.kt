package unnamed

/**
 * What ContextRepository.applyMarkEdits did: its outcome and the ids of the word collections it
 * added, updated, changed the text of and deleted.
 */
data class EditResult(
    @JvmField val status: EditStatus,
    @JvmField val added: List<String>,
    @JvmField val updated: List<String>,
    @JvmField val textChanged: List<String>,
    @JvmField val deleted: List<String>,
)
