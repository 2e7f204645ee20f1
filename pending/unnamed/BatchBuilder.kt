/*
 * Builds one bounded batch of stored change records from the records ws.Z returns for the store's
 * dispatcher. Records whose provider/key pair is in excluded, or whose provider id
 * ProviderRegistry does not know, are dropped. The rest are sorted and then taken in order, each
 * paired with a DownloadedUpdate carrying its current payload, until a count or size limit is
 * reached.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet

class BatchBuilder(
    val repository: SyncManager,
    val ownerKey: DispatchLambda,
    val excluded: HashSet<RecordKey>
) {
    suspend fun run(): ArrayList<SyncStateTask>? {
        val results = ArrayList<SyncStateTask>()
        var totalBytes = 0
        val store = repository.database.remoteStore()
        @Suppress("UNCHECKED_CAST")
        val loaded = ws.Z(DaoBlock(2, null, 18), store.dispatcher, true, false) as Iterable<ByteEncoder>
        val records = loaded
            .filter { record ->
                !excluded.contains(RecordKey(record.providerId, record.key)) &&
                    ProviderRegistry.fromId(record.providerId) != null
            }
            .sortedWith(compareBy(SyncLambda(20), SyncLambda(21)))

        for (record in records) {
            // The earlier filter already dropped unknown ids; this lookup obtains the provider
            // object that fetchPayload needs.
            val provider = ProviderRegistry.fromId(record.providerId) ?: continue
            // A deleted record carries a null payload and adds zero bytes to the batch size.
            val payload = if (record.deleted) null else SqlRecordStore.fetchPayload(ownerKey, provider, record.key)
            // Size is the UTF-8 byte length of the payload's string form.
            val length = payload?.toString()?.toByteArray(Charsets.UTF_8)?.size ?: 0
            // A batch holds at most 200 records and about 3 MB, but never less than one record.
            if (results.isNotEmpty() && (results.size >= 200 || totalBytes + length > 3_000_000)) {
                break
            }
            results.add(
                SyncStateTask(
                    record,
                    DownloadedUpdate(record.providerId, record.key, record.updatedAt, record.revision, payload)
                )
            )
            totalBytes += length
        }
        // The caller receives null, not an empty list, when no record qualifies.
        return if (results.isNotEmpty()) results else null
    }
}
