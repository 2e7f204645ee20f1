package unnamed

/**
 * What an import did, per entity (table) name: rows written, rows skipped because a row they
 * refer to is in neither the file nor the store, rows whose write failed, and the error lines.
 * The import screen reads the three maps as added, updated and skipped, and the totals as
 * inserted, updated and failed.
 */
class ImportResult(
    @JvmField val inserted: Map<String, Int>,
    @JvmField val skipped: Map<String, Int>,
    @JvmField val failed: Map<String, Int>,
    @JvmField val errors: List<String>,
) {
    @JvmField val addedPerEntity: Map<String, Int> = inserted
    @JvmField val updatedPerEntity: Map<String, Int> = skipped
    @JvmField val skippedPerEntity: Map<String, Int> = failed

    fun insertedTotal(): Int = inserted.values.sum()

    fun skippedTotal(): Int = skipped.values.sum()

    fun failedTotal(): Int = failed.values.sum()

    fun importedCount(): Int = insertedTotal()

    fun skippedCount(): Int = skippedTotal()

    fun failedCount(): Int = failedTotal()

    fun inserted(): Int = insertedTotal()

    fun updated(): Int = skippedTotal()

    fun failed(): Int = failedTotal()

    override fun toString(): String = "ImportResult(inserted=$inserted, skipped=$skipped, failed=$failed, errors=$errors)"
}

/** The importer's name for [ImportResult]. */
typealias ImportSummary = ImportResult
