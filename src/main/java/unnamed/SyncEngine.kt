package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.util.Base64
import app.ciji.data.db.AppDatabase
import java.security.MessageDigest
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * One sync round over the database. sync_state holds a row per record of a synced table
 * (RemoteProvider): the server's updatedAt that the device last saw as base, and pending when
 * the record changed here since (the SyncTriggers mark it). A round pushes the pending records
 * (their table rows as data) and settles each by the server's answer; a full round then pulls the
 * server's changes after sync_device.cursor and applies them with sync_device.applying set, so
 * the triggers do not mark them again.
 */
class SyncEngine(private val database: AppDatabase, private val service: SyncManager2) {

    private class Pending(val collection: String, val recordId: String, val base: Long, val deleted: Boolean, val changedAt: Long)

    private class Counts {
        var pushed = 0
        var merged = 0
        var turnedDown = 0
        var applied = 0
        var touchedFeed = false
        val failures = ArrayList<Map<String, Any?>>()
    }

    private val tables: Map<String, SyncTable> =
        RemoteProvider.entries.filterIsInstance<SyncTable>().associateBy { it.collection }
    private val order: Map<String, Int> =
        RemoteProvider.entries.filterIsInstance<SyncTable>().withIndex().associate { it.value.collection to it.index }
    private val columns = HashMap<String, Map<String, String>>()

    /**
     * Pushes the pending records (one batch for a push-only round) and, for a full round, pulls
     * the changes after the cursor and the whole of the [backfill] collections.
     */
    suspend fun runRound(
        pushOnly: Boolean,
        reason: String?,
        backfill: List<String>,
        onProgress: (SyncProgress) -> kotlin.Unit,
    ): SyncReport {
        val counts = Counts()
        val pending = read { db -> pendingRows(db) }
        val batches = pending.chunked(PUSH_BATCH)
        for ((index, batch) in batches.withIndex()) {
            if (pushOnly && index > 0) break
            push(batch, pushOnly, reason, counts)
            onProgress(SyncProgress(counts.pushed + counts.merged + counts.turnedDown, counts.applied))
        }
        val left = if (pushOnly) pending.size - minOf(pending.size, PUSH_BATCH) else 0
        if (!pushOnly) {
            pull(null, counts, onProgress)
            for (collection in backfill) {
                pull(collection, counts, onProgress)
            }
        }
        return SyncReport(counts.pushed, counts.merged, counts.turnedDown, counts.applied, counts.failures,
            counts.touchedFeed, pushOnly, left)
    }

    private suspend fun push(batch: List<Pending>, pushOnly: Boolean, reason: String?, counts: Counts) {
        val records = read { db -> batch.map { record(db, it) } }
        val answers = service.withAuthRetry { token -> service.authApi.push(token, records, pushOnly, reason) }
        write { db ->
            // The server's copies that settle a record are written like pulled ones, unmarked.
            db.execSQL("PRAGMA defer_foreign_keys = ON")
            db.execSQL("UPDATE sync_device SET applying = 1 WHERE id = 1")
            for ((index, answer) in answers.withIndex()) {
                if (index >= batch.size) break
                val sentDeleted = (records[index]["deleted"] as? JsonPrimitive)?.booleanOrNull == true
                settle(db, batch[index], sentDeleted, answer, counts)
            }
            db.execSQL("UPDATE sync_device SET applying = 0 WHERE id = 1")
        }
    }

    /** The record as it is pushed: its table row as data, or deleted when the row is gone. */
    private fun record(db: SQLiteDatabase, row: Pending): JsonObject {
        val table = tables[row.collection]
        val data = if (row.deleted || table == null) null else readRow(db, table, row.recordId)
        return buildJsonObject {
            put("collection", row.collection)
            put("id", row.recordId)
            put("updatedAt", row.base)
            put("deleted", data == null)
            if (data != null) put("data", data)
        }
    }

    private fun settle(db: SQLiteDatabase, row: Pending, sentDeleted: Boolean, answer: RemoteRecord, counts: Counts) {
        val updatedAt = answer.updatedAt ?: row.base
        when {
            answer.status == "accepted" || answer.status == "merged" -> {
                if (answer.status == "accepted") counts.pushed++ else counts.merged++
                markSeen(db, row, updatedAt, sentDeleted)
            }
            // The server's copy wins: it replaces the local one unless that changed during the push.
            answer.reason == "changedSince" || answer.reason == "deleted" || answer.reason == "parentDeleted" -> {
                counts.merged++
                if (!unchangedSince(db, row)) return
                val table = tables[row.collection] ?: return
                val payload = if (answer.reason == "changedSince") answer.payload else null
                if (payload != null) writeRow(db, table, row.recordId, payload) else deleteRow(db, table, row.recordId)
                markSeen(db, row, updatedAt, payload == null)
            }
            else -> {
                counts.turnedDown++
                counts.failures.add(mapOf("collection" to row.collection, "id" to row.recordId,
                    "reason" to (answer.reason ?: answer.status), "messages" to answer.messages))
                Logger.warn("[sync] ${row.collection} ${row.recordId} refused: ${answer.reason} ${answer.messages.joinToString("; ")}", null)
            }
        }
    }

    private fun unchangedSince(db: SQLiteDatabase, row: Pending): Boolean =
        db.rawQuery("SELECT changedAt FROM sync_state WHERE collection = ? AND recordId = ?", arrayOf(row.collection, row.recordId))
            .use { it.moveToFirst() && it.getLong(0) == row.changedAt }

    /** The record is as the server has it at [updatedAt]; it stays pending if it changed here since it was read. */
    private fun markSeen(db: SQLiteDatabase, row: Pending, updatedAt: Long, deleted: Boolean) {
        db.execSQL(
            "UPDATE sync_state SET base = ?, deleted = ?, pending = CASE WHEN changedAt = ? THEN 0 ELSE pending END " +
                "WHERE collection = ? AND recordId = ?",
            arrayOf<Any?>(updatedAt, if (deleted) 1 else 0, row.changedAt, row.collection, row.recordId),
        )
    }

    /**
     * Pulls pages of changes and applies them: all collections after the cursor (which moves on),
     * or one [collection] from the start (the cursor stays).
     */
    private suspend fun pull(collection: String?, counts: Counts, onProgress: (SyncProgress) -> kotlin.Unit) {
        var since = if (collection == null) read { db -> device(db)?.cursor ?: 0L } else 0L
        while (true) {
            val from = since
            val page = service.withAuthRetry { token ->
                service.authApi.pullRaw(token, from, PULL_PAGE.toShort(), collection?.let { listOf(it) })
            }
            val changes = (page["changes"] as? JsonArray ?: JsonArray(emptyList())).filterIsInstance<JsonObject>()
            val cursor = (page["cursor"] as? JsonPrimitive)?.longOrNull ?: since
            write { db ->
                db.execSQL("PRAGMA defer_foreign_keys = ON")
                db.execSQL("UPDATE sync_device SET applying = 1 WHERE id = 1")
                for (change in changes) {
                    if (apply(db, change)) {
                        counts.applied++
                        if (text(change, "collection") in FEED_COLLECTIONS) counts.touchedFeed = true
                    }
                }
                if (collection == null) db.execSQL("UPDATE sync_device SET cursor = ? WHERE id = 1", arrayOf<Any?>(cursor))
                db.execSQL("UPDATE sync_device SET applying = 0 WHERE id = 1")
            }
            onProgress(SyncProgress(counts.pushed + counts.merged + counts.turnedDown, counts.applied))
            (page["tuning"] as? JsonObject)?.let { service.applyTuning(it) }
            val more = (page["more"] as? JsonPrimitive)?.booleanOrNull == true
            if (!more || cursor <= since) break
            since = cursor
        }
    }

    /** Applies one pulled change; a record still pending here is left to its next push. */
    private fun apply(db: SQLiteDatabase, change: JsonObject): Boolean {
        val collection = text(change, "collection") ?: return false
        val id = text(change, "id") ?: return false
        val table = tables[collection] ?: return false
        val updatedAt = (change["updatedAt"] as? JsonPrimitive)?.longOrNull ?: 0L
        val deleted = (change["deleted"] as? JsonPrimitive)?.booleanOrNull == true
        val pending = db.rawQuery("SELECT pending FROM sync_state WHERE collection = ? AND recordId = ?", arrayOf(collection, id))
            .use { if (it.moveToFirst()) it.getLong(0) != 0L else false }
        if (pending) return false
        val data = change["data"] as? JsonObject
        if (deleted || data == null) deleteRow(db, table, id) else writeRow(db, table, id, data)
        val args = arrayOf<Any?>(updatedAt, if (deleted) 1 else 0, collection, id)
        val updated = db.compileStatement("UPDATE sync_state SET base = ?, pending = 0, deleted = ? WHERE collection = ? AND recordId = ?")
            .use { bindAll(it, args); it.executeUpdateDelete() }
        if (updated == 0) {
            db.execSQL(
                "INSERT INTO sync_state (collection, recordId, base, pending, deleted, changedAt) VALUES (?, ?, ?, 0, ?, 0)",
                arrayOf<Any?>(collection, id, updatedAt, if (deleted) 1 else 0),
            )
        }
        return true
    }

    // ---- the database

    private fun pendingRows(db: SQLiteDatabase): List<Pending> =
        db.rawQuery("SELECT collection, recordId, base, deleted, changedAt FROM sync_state WHERE pending = 1", null).use { c ->
            val rows = ArrayList<Pending>()
            while (c.moveToNext()) {
                rows.add(Pending(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3) != 0L, c.getLong(4)))
            }
            // Parents before children (the RemoteProvider order), so the server and a pulling
            // device get them in that order.
            rows.sortedWith(compareBy({ order[it.collection] ?: Int.MAX_VALUE }, { it.recordId }))
        }

    /** The sync_device row, or null before the triggers made it. */
    fun device(db: SQLiteDatabase): CacheStats? =
        db.rawQuery("SELECT id, deviceId, cursor, changedAtFloor, applying FROM sync_device WHERE id = 1", null).use { c ->
            if (c.moveToFirst()) CacheStats(c.getInt(0), c.getString(1), c.getLong(2), c.getLong(3), c.getLong(4) != 0L) else null
        }

    /** Every sync_state row, by collection and record id. */
    fun records(db: SQLiteDatabase): List<ChangeRecord> =
        db.rawQuery("SELECT collection, recordId, base, pending, deleted, changedAt FROM sync_state ORDER BY collection, recordId", null).use { c ->
            val rows = ArrayList<ChangeRecord>()
            while (c.moveToNext()) {
                rows.add(ChangeRecord(c.getString(0), c.getString(1), c.getLong(2), c.getLong(3) != 0L, c.getLong(4) != 0L, c.getLong(5)))
            }
            rows
        }

    suspend fun device(): CacheStats? = read { device(it) }

    suspend fun records(): List<ChangeRecord> = read { records(it) }

    suspend fun pendingCount(): Int =
        read { db -> db.rawQuery("SELECT COUNT(*) FROM sync_state WHERE pending = 1", null).use { if (it.moveToFirst()) it.getInt(0) else 0 } }

    /** Marks every record to be pushed again in full (a first sync with an account). */
    suspend fun requeueAll() {
        write { db -> db.execSQL("UPDATE sync_state SET base = 0, pending = 1") }
    }

    private fun readRow(db: SQLiteDatabase, table: SyncTable, id: String): JsonObject? =
        db.rawQuery("SELECT * FROM `${table.tableName}` WHERE `${table.idColumn}` = ?", arrayOf(id)).use { c ->
            if (!c.moveToFirst()) return null
            val fields = LinkedHashMap<String, JsonElement>()
            for (i in 0 until c.columnCount) {
                fields[c.getColumnName(i)] = when (c.getType(i)) {
                    Cursor.FIELD_TYPE_NULL -> JsonNull
                    Cursor.FIELD_TYPE_INTEGER -> JsonPrimitive(c.getLong(i))
                    Cursor.FIELD_TYPE_FLOAT -> JsonPrimitive(c.getDouble(i))
                    Cursor.FIELD_TYPE_BLOB -> JsonPrimitive(Base64.encodeToString(c.getBlob(i), Base64.NO_WRAP))
                    else -> JsonPrimitive(c.getString(i))
                }
            }
            JsonObject(fields)
        }

    /** Writes a record's data into its row (update, else insert); fields the table lacks are left out. */
    private fun writeRow(db: SQLiteDatabase, table: SyncTable, id: String, data: JsonObject) {
        val known = columnsOf(db, table.tableName)
        val names = data.keys.filter { it in known && it != table.idColumn }
        val values = names.map { value(data[it]!!, known.getValue(it)) }
        val set = names.joinToString(", ") { "`$it` = ?" }
        val updated = if (names.isEmpty()) {
            db.rawQuery("SELECT 1 FROM `${table.tableName}` WHERE `${table.idColumn}` = ?", arrayOf(id)).use { it.count }
        } else {
            db.compileStatement("UPDATE `${table.tableName}` SET $set WHERE `${table.idColumn}` = ?")
                .use { bindAll(it, (values + id).toTypedArray()); it.executeUpdateDelete() }
        }
        if (updated == 0) {
            val all = names + table.idColumn
            db.compileStatement(
                "INSERT INTO `${table.tableName}` (${all.joinToString(", ") { "`$it`" }}) VALUES (${all.joinToString(", ") { "?" }})"
            ).use { bindAll(it, (values + id).toTypedArray()); it.executeInsert() }
        }
    }

    private fun deleteRow(db: SQLiteDatabase, table: SyncTable, id: String) {
        db.execSQL("DELETE FROM `${table.tableName}` WHERE `${table.idColumn}` = ?", arrayOf<Any?>(id))
    }

    /** Column name to declared type, from the table itself (the names that may be written). */
    private fun columnsOf(db: SQLiteDatabase, tableName: String): Map<String, String> = columns.getOrPut(tableName) {
        db.rawQuery("PRAGMA table_info(`$tableName`)", null).use { c ->
            val found = LinkedHashMap<String, String>()
            val name = c.getColumnIndexOrThrow("name")
            val type = c.getColumnIndexOrThrow("type")
            while (c.moveToNext()) found[c.getString(name)] = c.getString(type) ?: ""
            found
        }
    }

    private fun value(element: JsonElement, type: String): Any? {
        val primitive = element as? JsonPrimitive ?: return element.toString()
        if (primitive is JsonNull) return null
        if (primitive.isString) {
            return if (type.contains("BLOB", ignoreCase = true)) Base64.decode(primitive.content, Base64.NO_WRAP) else primitive.content
        }
        primitive.booleanOrNull?.let { return if (it) 1L else 0L }
        return primitive.longOrNull ?: primitive.doubleOrNull
    }

    private fun bindAll(statement: SQLiteStatement, args: Array<out Any?>) {
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, arg)
                is Int -> statement.bindLong(i + 1, arg.toLong())
                is Double -> statement.bindDouble(i + 1, arg)
                is ByteArray -> statement.bindBlob(i + 1, arg)
                else -> statement.bindString(i + 1, arg.toString())
            }
        }
    }

    private fun text(json: JsonObject, key: String): String? = (json[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> read(block: (SQLiteDatabase) -> T): T =
        ws.Z({ connection: Any?, _: Any? -> block((connection as Database).db) }, database, true, false) as T

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> write(block: (SQLiteDatabase) -> T): T =
        ws.Z({ connection: Any?, _: Any? -> block((connection as Database).db) }, database, false, true) as T

    companion object {
        const val PUSH_BATCH = 100
        const val PULL_PAGE = 200

        /** Changes to these collections make the topic feed out of date. */
        private val FEED_COLLECTIONS = setOf("topics", "topicMemberships")

        /** The sync manifest this app writes; older installs pull every collection once more. */
        const val MANIFEST = 3

        /** The collections to pull in full for an install that last synced with [manifest]. */
        @JvmStatic
        fun tablesToBackfill(manifest: Int): List<String> =
            if (manifest >= MANIFEST) emptyList() else RemoteProvider.entries.filterIsInstance<SyncTable>().map { it.collection }

        /** The lowercase hex SHA-256 of the lines, each ended by "\n" (as the server hashes them). */
        @JvmStatic
        fun hashLines(lines: List<String>): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(lines.joinToString("") { "$it\n" }.toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { "%02x".format(it) }
        }
    }
}
