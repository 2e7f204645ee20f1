/*
 * Packs every field into an EnqueueBlock and runs it through the given scope's withTransaction in
 * IMMEDIATE mode, so the block runs as one transaction.
 */
package unnamed

import java.time.Instant

class EnqueueSyncWorker(
    val database: ContextRepository,
    val key: String,
    val enabled: Boolean,
    val payload: ByteArray,
    val label: String,
    val tag: String,
    val timestamp: Instant,
    val options: PlanRef
) {
    suspend operator fun invoke(scope: ImportStep) {
        scope.withTransaction(TransactionMode.IMMEDIATE, EnqueueBlock(database, key, enabled, payload, label, tag, timestamp, options))
    }
}
