package unnamed

import java.time.format.DateTimeFormatter
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonPrimitive

// The pieces SqlRecordStore reads and writes synced records with. A synced table is its
// RemoteProvider entry (SourceTask hands one in), a column is a Config (ColumnFactory's Column)
// and a column's value kind is a ValueType.

typealias SqlTable = RemoteProvider
typealias SqlColumn = Config
typealias SqlType = ValueType

/** The table's collection name, which records and messages name the table by. */
val RemoteProvider.name: String get() = collection

/** The table's name in the database. */
val RemoteProvider.table: String get() = tableName

/** The table's synced columns besides its id column. */
val RemoteProvider.columns: List<Config> get() = SyncColumns.of(this)

/** A record that cannot be stored as it is (a bad value, a missing column); the message names both. */
class StoreException(message: String) : RuntimeException(message)

object DateFormats {
    /** Times in records: ISO-8601 instants in UTC, as Instant.parse reads them back. */
    @JvmField
    val INSTANT: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT
}

/**
 * Runs one statement over a connection: prepares [sql], hands the statement to [block] (a statement
 * block as the stores' blocks are, invoked with the statement and the caller's frame) and closes it.
 */
class SqlExecutor(private val connection: SqlConnection) {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(sql: String, block: Any): Any? {
        val statement = connection.prepare(sql)
        try {
            // The statement blocks step at once and never suspend, so the statement is done when
            // the call returns.
            return suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
                (block as kotlin.Function2<Any?, Any?, Any?>).invoke(statement, Continuation2.of(frame))
            }
        } finally {
            statement.close()
        }
    }
}

/** How SqlRecordStore spells column names in its SQL and messages, by kind. */
class ColumnTransform(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = when (kind) {
        11 -> "`${(item as Config).name}`"
        12 -> "`${(item as Config).name}` = ?"
        13 -> (item as Config).name
        // 14: a plain column name (the INSERT column list starts with the id column's).
        else -> "`$item`"
    }
}

/**
 * Binds a record's checked values and steps the statement: the INSERT form binds the id first and
 * then the values, the UPDATE form the values and then the id of its WHERE clause.
 */
class RecordWriter private constructor(
    private val key: String,
    private val bound: List<kotlin.Pair<Config, Any>>,
    private val idFirst: Boolean,
) : (Any?, Any?) -> Any? {
    constructor(key: String, bound: List<kotlin.Pair<Config, Any>>, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(key, bound, true)

    constructor(bound: List<kotlin.Pair<Config, Any>>, key: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(key, bound, false)

    override fun invoke(statement: Any?, frame: Any?): Any? {
        val target = statement as SqliteStatement
        var index = 1
        if (idFirst) target.bindText(key, index++)
        for ((_, value) in bound) (value as ValueWriter).write(target, index++)
        if (!idFirst) target.bindText(key, index)
        target.step()
        return kotlin.Unit
    }
}

/** Reads every row of a table's record query (id first, then the columns) as (id, values) pairs. */
class SortQueryFunction(
    private val table: RemoteProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(statement: Any?, frame: Any?): Any? {
        val rows = statement as SqliteStatement
        val records = ArrayList<kotlin.Pair<String, MutableMap<String, kotlinx.serialization.json.JsonElement>>>()
        while (rows.step()) records.add(kotlin.Pair(rows.getText(0), SqlRecordStore.readRow(rows, table)))
        return records
    }
}

/** Reads the record with the given id (bound as the query's one parameter), or null when there is none. */
class RecordReadBlock(
    private val key: String,
    private val table: RemoteProvider,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(statement: Any?, frame: Any?): Any? {
        val row = statement as SqliteStatement
        row.bindText(key, 1)
        return if (row.step()) SqlRecordStore.readRow(row, table) else null
    }
}

/** A JSON string bound as text; kind 0 is a text column, 1 a day ("2024-05-01"), both stored as written. */
class TextValue(private val value: JsonPrimitive, @Suppress("UNUSED_PARAMETER") kind: Int) : ValueWriter {
    override fun write(statement: SqliteStatement, index: Int) = statement.bindText(value.content, index)
}

class IntegerValue(private val value: Long) : ValueWriter {
    override fun write(statement: SqliteStatement, index: Int) = statement.bindLong(index, value)
}

class RealValue(private val value: Double) : ValueWriter {
    override fun write(statement: SqliteStatement, index: Int) = statement.bindDouble(index, value)
}

class NullValue : ValueWriter {
    override fun write(statement: SqliteStatement, index: Int) = statement.bindNull(index)
}

/** A converted value: kind 0 a time as epoch milliseconds, kind 1 the bytes of a blob. */
class ObjectValue(private val value: Any, private val kind: Int) : ValueWriter {
    override fun write(statement: SqliteStatement, index: Int) {
        if (kind == 0) statement.bindLong(index, value as Long) else statement.bindBlob(index, value as ByteArray)
    }
}
