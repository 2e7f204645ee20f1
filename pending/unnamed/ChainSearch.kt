/*
 * Reorders stored word records by rewriting their ids: chainSearch loads all records with one
 * query, takes the first record of each of the two words and issues one update for each record
 * whose id changes.
 */
package unnamed

import app.ciji.data.db.AppDatabase

public final class ChainSearch(private val database: AppDatabase) {

    // Moves the record of startWord to the id of endWord's record and shifts
    // every record in between by one towards startWord's old place.
    public suspend fun chainSearch(startWord: String, endWord: String) {
        val tx = this.database.wordRecordDao()
        @Suppress("UNCHECKED_CAST")
        val list = FlowUtil.runQuery(WordRecordQuery(tx, null, 3), tx.database, true, false) as List<WordRecord>
        val start = list.firstOrNull { it.word == startWord }
        // A missing start or end word leaves every record unchanged.
        if (start == null) {
            return
        }
        val startId = start.id
        val end = list.firstOrNull { it.word == endWord }
        if (end == null) {
            return
        }
        val endId = end.id
        val minId = Math.min(startId, endId)
        val maxId = Math.max(startId, endId)
        for (record in list) {
            val id2 = record.id
            if (minId <= id2) {
                if (id2 <= maxId) {
                    val newId: Long
                    if (id2 == startId) {
                        newId = endId
                    } else {
                        // With startId 2 and endId 5, records 3, 4 and 5 step down to 2, 3 and 4
                        // while record 2 takes id 5; when both words share one id, no record
                        // changes.
                        val direction = if (startId < endId) -1 else 1
                        newId = id2 + direction
                    }
                    if (newId != id2) {
                        val tx2 = this.database.wordRecordDao()
                        tx2.update(record.copy(id = newId))
                    }
                }
            }
        }
    }
}
