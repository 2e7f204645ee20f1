/*
 * Maps JSON objects onto SQLite rows and back, for tables described by SqlTable and SqlColumn
 * metadata. On reads, buildSelectColumns fixes the select list, and readRow relies on that column
 * order when it turns each result row into JSON values. IDS-typed columns are left out of the row
 * SQL. Any column with a filter is instead filled from the review_task_today_words link table,
 * matched on the task whose day equals the record key. saveRecord checks every supplied value
 * against its column type, then inserts or updates the row, and finally brings the link table in
 * line with any id lists.
 */
package unnamed

import unnamed.SqliteStatement as SQLiteStatement
import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

object SqlRecordStore {

    /**
     * Anchored, so it checks only the digit layout of a day (four, two and two digits with
     * hyphens); a month of 99 still passes, since the text is not parsed as a date.
     */
    val DAY_PATTERN = Regex("""^\d{4}-\d{2}-\d{2}$""")

    /**
     * Returns Nothing, so it can stand as the else branch of a value expression; the message reads
     * as table name, key, then column name and reason.
     */
    fun failColumn(table: SqlTable, key: String, column: SqlColumn, reason: String): Nothing =
        throw StoreException("${table.name} $key: ${column.name} $reason")

    /**
     * Expects a statement positioned on a row of the query from buildSelectColumns, where result
     * column 0 holds the id; values come back in table column order.
     */
    fun readRow(statement: SQLiteStatement, table: SqlTable): LinkedHashMap<String, JsonElement> {
        val values = LinkedHashMap<String, JsonElement>()
        // Starts at 1 to step over the id column, then moves in step with the non-IDS columns,
        // matching the select list built with the same filter.
        var index = 1
        for (column in table.columns) {
            // IDS columns are not in the select list, so they must not advance index.
            if (column.type == SqlType.IDS) continue
            // A null active column is left out of the map but still occupies a result column.
            if (column.active && statement.isNull(index)) {
                index += 1
                continue
            }
            values[column.name] = if (statement.isNull(index)) {
                // A null in a column with a limit reads back as that limit, so limit 3 gives the
                // number 3; without a limit it reads back as JSON null.
                column.limit?.let { JsonPrimitive(it.toLong()) } ?: JsonNull
            } else when (column.type) {
                SqlType.STRING, SqlType.DAY -> JsonPrimitive(statement.getText(index))
                SqlType.INT -> JsonPrimitive(statement.getLong(index))
                SqlType.REAL -> JsonPrimitive(statement.getDouble(index))
                SqlType.BOOL -> JsonPrimitive(statement.getLong(index) != 0L)
                // Times are stored as epoch milliseconds and returned as formatted text.
                SqlType.TIME -> JsonPrimitive(DateFormats.INSTANT.format(Instant.ofEpochMilli(statement.getLong(index))))
                // Blobs come back as standard Base64 text, the form saveRecord decodes.
                SqlType.BYTES -> JsonPrimitive(Base64.getEncoder().encodeToString(statement.getBlob(index)))
                // Unreachable, since IDS columns were skipped above.
                SqlType.IDS -> error("not a column")
            }
            index += 1
        }
        return values
    }

    suspend fun deleteRow(db: SqlExecutor, table: SqlTable, key: String) {
        db.execute(
            "DELETE FROM `${table.table}` WHERE `${table.idColumn}` = ?",
            DatabaseOpLambda(key, null, 14),
        )
    }

    /**
     * Removes duplicates and sorts by string order, so ["b","a","b"] becomes ["a","b"] whatever
     * order the link table returned.
     */
    fun toValueList(list: List<String>): JsonArray = JsonArray(list.distinct().sorted().map { JsonPrimitive(it) })

    /**
     * Leaves IDS columns out and puts the id first; readRow depends on this order.
     */
    fun buildSelectColumns(table: SqlTable): String {
        val str = table.columns.filter { it.type != SqlType.IDS }.joinToString(", ", transform = ColumnTransform(11))
        return "SELECT `${table.idColumn}`, $str FROM `${table.table}`"
    }

    /**
     * Returns null when no row has this id; otherwise each column with a filter is replaced by the
     * ids linked to the task whose day equals key.
     */
    suspend fun loadWordCollections(db: SqlExecutor, table: SqlTable, key: String): JsonObject? {
        val select = buildSelectColumns(table) + " WHERE `${table.idColumn}` = ?"
        val record = db.execute(select, RecordReadBlock(key, table, null)) as MutableMap<String, JsonElement>? ?: return null
        for (column in table.columns) if (column.filter != null) {
            val words = db.execute(
                "SELECT `wordCollectionId` FROM `review_task_today_words` WHERE `taskId` = (SELECT localId FROM review_tasks_today WHERE day = ?) ORDER BY 1",
                DatabaseOpLambda(key, null, 15),
            ) as List<String>
            // Overwrites whatever readRow placed under this column name.
            record[column.name] = toValueList(words)
        }
        return JsonObject(record)
    }

    /**
     * Runs one join for each filter column rather than one query per record, then looks up each
     * record's id in the day-to-ids map.
     */
    suspend fun loadRecordsWithWords(db: SqlExecutor, table: SqlTable): List<Pair<String, JsonObject>> {
        val records = db.execute(buildSelectColumns(table) + " ORDER BY `${table.idColumn}`", SortQueryFunction(table, null, 0)) as List<Pair<String, MutableMap<String, JsonElement>>>
        for (column in table.columns) if (column.filter != null) {
            val map = db.execute(
                "SELECT t.day, w.wordCollectionId FROM review_task_today_words w JOIN review_tasks_today t ON t.localId = w.taskId",
                DaoQueryFunction(2, null, 13),
            ) as HashMap<String, List<String>>
            for (record in records) {
                val id = record.first
                val key = record.second
                // A record whose day has no task or no links gets an empty list, not a missing
                // key.
                val ids = map[id] ?: emptyList()
                key[column.name] = toValueList(ids)
            }
        }
        return records.map { Pair(it.first, JsonObject(it.second)) }
    }

    /**
     * Works as a set difference: with current {a, b} and selected {b, c}, a is deleted, c is
     * inserted and b is left alone.
     */
    suspend fun syncTodayWords(db: SqlExecutor, spec: WordCollectionSpec, record: String, selected: Set<String>) {
        val taskClause = "`taskId` = (SELECT localId FROM review_tasks_today WHERE day = ?)"
        val current = db.execute(
            "SELECT `wordCollectionId` FROM `review_task_today_words` WHERE $taskClause",
            DatabaseOpLambda(record, null, 16),
        ) as Set<String>
        for (id in current - selected) {
            db.execute("DELETE FROM `review_task_today_words` WHERE $taskClause AND `wordCollectionId` = ?", SyncStateTask(record, id, null, 0))
        }
        for (id in selected - current) {
            // The insert selects from word_collections, so an id with no matching collection
            // inserts nothing, and OR IGNORE skips a link that already exists.
            db.execute("INSERT OR IGNORE INTO `review_task_today_words` (`taskId`, `wordCollectionId`) SELECT (SELECT localId FROM review_tasks_today WHERE day = ?), t.id FROM `word_collections` t WHERE t.id = ?", SyncStateTask(record, id, null, 1))
        }
    }

    /**
     * Throws StoreException before any write when a supplied value fails its column's check; a new
     * record must also supply every column that does not accept null and has no limit.
     */
    suspend fun saveRecord(db: SqlExecutor, table: SqlTable, key: String, values: JsonObject) {
        val exists = db.execute("SELECT 1 FROM `${table.table}` WHERE `${table.idColumn}` = ?", DatabaseOpLambda(key, null, 17)) as Boolean
        // Active columns are bound even when absent, so they are written as null or fail if they
        // do not accept null; other absent columns keep their stored value on update.
        val columns = table.columns.filter { it.type != SqlType.IDS && (values.containsKey(it.name) || it.active) }

        val bound = columns.map { column ->
            val obj = values[column.name] ?: JsonNull
            val param: Any = if (obj is JsonNull) {
                if (column.enabled) NullValue() else failColumn(table, key, column, "may not be null")
            } else {
                // Arrays and objects are rejected for plain columns.
                if (obj !is JsonPrimitive) failColumn(table, key, column, "is not a single value")
                when (column.type) {
                    SqlType.STRING -> if (obj.isString) TextValue(obj, 0) else failColumn(table, key, column, "is not a string")
                    SqlType.DAY -> if (obj.isString && DAY_PATTERN.matches(obj.content)) TextValue(obj, 1) else failColumn(table, key, column, "is not a day")
                    SqlType.INT -> {
                        // JSON strings are rejected even when they hold digits, so "5" fails while
                        // 5 passes; 5.5 fails because it is not a whole number.
                        val l = obj.takeUnless { it.isString }?.longOrNull
                        if (l != null) IntegerValue(l) else failColumn(table, key, column, "is not a whole number")
                    }
                    SqlType.REAL -> {
                        val d = obj.takeUnless { it.isString }?.doubleOrNull
                        if (d != null) RealValue(d) else failColumn(table, key, column, "is not a number")
                    }
                    SqlType.BOOL -> {
                        val b = obj.takeUnless { it.isString }?.booleanOrNull
                        if (b != null) BooleanWriter(b) else failColumn(table, key, column, "is not true or false")
                    }
                    SqlType.TIME -> {
                        // The text must be in the form Instant.parse accepts; it is stored as
                        // epoch milliseconds, the form readRow expects.
                        val l = runCatching { Instant.parse(obj.content).toEpochMilli() }.getOrNull()
                        if (obj.isString && l != null) ObjectValue(l, 0) else failColumn(table, key, column, "is not a time")
                    }
                    SqlType.BYTES -> {
                        val bytes = runCatching { Base64.getDecoder().decode(obj.content) }.getOrNull()
                        if (obj.isString && bytes != null) ObjectValue(bytes, 1) else failColumn(table, key, column, "is not Base64")
                    }
                    SqlType.IDS -> error("not a column")
                }
            }
            Pair(column, param)
        }

        if (!exists) {
            // Columns that accept null or have a limit may be left out of a new record; supplied
            // values were already checked above, so only absence matters here.
            val missing = table.columns.filter { it.type != SqlType.IDS && !it.enabled && it.limit == null && !values.containsKey(it.name) }
            if (missing.isNotEmpty()) throw StoreException(table.name + " " + key + ": a new record needs " + missing.joinToString(transform = ColumnTransform(13)))
            val cols = (listOf(table.idColumn) + bound.map { it.first.name }).joinToString(", ", transform = ColumnTransform(14))
            // One placeholder for the id plus one per bound column, so three bound columns give
            // four question marks.
            val values0 = "?".let { q -> List(bound.size + 1) { q } }.joinToString(", ")
            db.execute("INSERT INTO `${table.table}` ($cols) VALUES ($values0)", RecordWriter(key, bound, null))
        } else if (bound.isNotEmpty()) {
            val set = bound.joinToString(", ", transform = ColumnTransform(12))
            db.execute("UPDATE `${table.table}` SET $set WHERE `${table.idColumn}` = ?", RecordWriter(bound, key, null))
        }

        // Id lists are synced after the row is written, and only for filter columns present in
        // values; an absent column leaves the link table untouched.
        for (column in table.columns) {
            val filter = column.filter ?: continue
            val obj = values[column.name] ?: continue
            val items = (obj as? JsonArray)?.map { (it as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content }
            // Every element must be a JSON string; a number or null anywhere fails the whole list.
            if (items == null || items.any { it == null }) throw StoreException("${table.name} $key: ${column.name} is not a list of ids")
            syncTodayWords(db, filter, key, items.filterNotNull().toSet())
        }
    }
}
