package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The batch of an import as its transaction block holds it. */
typealias WordImportContext = ImportBatch

/**
 * The body of an import's transaction (BackupImportWorker case 2 hands it to the transaction
 * runner): writes the batch through the importer and fills the per-table counters and errors.
 */
class WordImportTask(
    private val importer: WordImporter,
    private val batch: ImportBatch,
    private val inserted: LinkedHashMap<String, Any?>,
    private val skipped: LinkedHashMap<String, Any?>,
    private val failed: LinkedHashMap<String, Any?>,
    private val errors: ArrayList<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = suspend {
        importer.insertBatch(
            batch,
            inserted as MutableMap<String, Int>,
            skipped as MutableMap<String, Int>,
            failed as MutableMap<String, Int>,
            errors as MutableList<String>,
        )
    }.startCoroutineUninterceptedOrReturn(continuation)
}
