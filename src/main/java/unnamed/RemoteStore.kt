/*
 * Passes blocks to ws.Z together with the dispatcher. requestWordData and loadAll pass the flags
 * true, false; upsert and syncAll pass false, true. Each call suspends until ws.Z returns.
 */
package unnamed

class RemoteStore(val dispatcher: RemoteStoreDatabase) {
    val cache = UpsertionAdapter(InsertAdapter(16), UpdateAdapter(7), 13)

    suspend fun requestWordData(word: String, language: String): Any? {
        return ws.Z(DaoQueryBlock(word, language, null, 2), dispatcher, true, false)
    }

    suspend fun loadAll(): Any? {
        return ws.Z(DaoBlock(2, null, 17), dispatcher, true, false)
    }

    suspend fun upsert(record: ChangeRecord) {
        ws.Z(DaoUpsertBlock(this, record, null, 14), dispatcher, false, true)
    }

    companion object {
        // Runs three write transactions one after another.
        @JvmStatic
        suspend fun syncAll(store: RemoteStore) {
            ws.Z(DaoBlock(2, null, 15), store.dispatcher, false, true)
            ws.Z(DaoBlock(2, null, 20), store.dispatcher, false, true)
            ws.Z(TimestampBlock(0L, null, 7), store.dispatcher, false, true)
        }
    }
}
