package unnamed

import java.util.Locale

/**
 * The shape of one table as the schema expects it or as SQLite reports it: its columns, foreign
 * keys and indices. Two infos are equal when the table would behave the same, so an expected
 * info built from the entity compares equal to the one read back from a database made by the
 * same CREATE statements.
 */
open class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, Column>,
    @JvmField val foreignKeys: Set<ForeignKey>,
    @JvmField val indices: Set<Index>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false
        if (name != other.name) return false
        // Map equality ignores entry order, so columns match by name through Column.equals however
        // each side listed them.
        if (columns != other.columns) return false
        if (foreignKeys != other.foreignKeys) return false
        // Indices read from an older database may be unknown; then they are not compared.
        return if (indices == null || other.indices == null) true else indices == other.indices
    }

    /**
     * Indices are left out because equals skips them when either side has none; hashing them could
     * give equal infos different hashes.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode()

    /**
     * Columns and indices are sorted by name so two infos print in the same order whatever their
     * map or set order; foreign keys keep set order.
     */
    override fun toString(): String =
        "TableInfo {\n    name = '$name',\n    columns = {${columns.values.sortedBy { it.name }.joinToString(",") { "\n        $it" }}\n    },\n" +
            "    foreignKeys = {${foreignKeys.joinToString(",") { "\n        $it" }}\n    },\n" +
            "    indices = {${indices?.sortedBy { it.name }?.joinToString(",") { "\n        $it" } ?: ""}\n    }\n}"

    /**
     * One column. Types are compared by SQLite affinity, and a default value only where both
     * sides know it.
     */
    open class Column(
        @JvmField val name: String,
        @JvmField val type: String?,
        @JvmField val notNull: Boolean,
        @JvmField val primaryKeyPosition: Int,
        @JvmField val defaultValue: String?,
        @JvmField val createdFrom: Int,
    ) {
        /**
         * Worked out once from the declared type; equals and hashCode use it instead of the type
         * text, so VARCHAR(10) and TEXT both give 2 and match.
         */
        @JvmField val affinity: Int = findAffinity(type)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Column) return false
            if (primaryKeyPosition != other.primaryKeyPosition) return false
            if (name != other.name) return false
            if (notNull != other.notNull) return false
            // An entity's default is checked against the database only when the entity declares
            // one; a database default the entity leaves unset does not fail.
            if (createdFrom == CREATED_FROM_ENTITY && other.createdFrom == CREATED_FROM_DATABASE &&
                defaultValue != null && !defaultValueEquals(defaultValue, other.defaultValue)
            ) return false
            // The same rule with the sides swapped, so the comparison gives the same answer in
            // either direction.
            if (createdFrom == CREATED_FROM_DATABASE && other.createdFrom == CREATED_FROM_ENTITY &&
                other.defaultValue != null && !defaultValueEquals(other.defaultValue, defaultValue)
            ) return false
            // Two columns of the same known source must agree exactly, a null default matching
            // only null; when either source is unknown, defaults are never compared.
            if (createdFrom != CREATED_FROM_UNKNOWN && createdFrom == other.createdFrom &&
                (if (defaultValue != null) !defaultValueEquals(defaultValue, other.defaultValue) else other.defaultValue != null)
            ) return false
            // The declared type text itself is never compared, only its affinity.
            return affinity == other.affinity
        }

        /**
         * Type, default and source are left out because equals may ignore them; affinity stands in
         * for the type.
         */
        override fun hashCode(): Int =
            ((name.hashCode() * 31 + affinity) * 31 + (if (notNull) 1231 else 1237)) * 31 + primaryKeyPosition

        override fun toString(): String =
            "Column {\n   name = '$name',\n   type = '$type',\n   affinity = '$affinity',\n   notNull = '$notNull',\n" +
                "   primaryKeyPosition = '$primaryKeyPosition',\n   defaultValue = '${defaultValue ?: "undefined"}'\n}"
    }

    /** One foreign key: the referenced table, its ON DELETE and ON UPDATE actions and the column pairs. */
    open class ForeignKey(
        @JvmField val referenceTable: String,
        @JvmField val onDelete: String,
        @JvmField val onUpdate: String,
        @JvmField val columnNames: List<String>,
        @JvmField val referenceColumnNames: List<String>,
    ) {
        /**
         * Column lists compare in order, so the pairs must line up position by position;
         * readForeignKeys sorts by seq to give that order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForeignKey) return false
            return referenceTable == other.referenceTable && onDelete == other.onDelete &&
                onUpdate == other.onUpdate && columnNames == other.columnNames &&
                referenceColumnNames == other.referenceColumnNames
        }

        override fun hashCode(): Int =
            (((referenceTable.hashCode() * 31 + onDelete.hashCode()) * 31 + onUpdate.hashCode()) * 31 +
                columnNames.hashCode()) * 31 + referenceColumnNames.hashCode()

        override fun toString(): String =
            "ForeignKey {\n   referenceTable = '$referenceTable',\n   onDelete = '$onDelete',\n   onUpdate = '$onUpdate',\n" +
                "   columnNames = {${columnNames.joinToString(",")}},\n   referenceColumnNames = {${referenceColumnNames.joinToString(",")}}\n}"
    }

    /**
     * One index made by CREATE INDEX. Generated names all start with "index_", and two such names
     * count as equal, since only the columns and their order matter to the table.
     */
    open class Index(
        @JvmField val name: String,
        @JvmField val unique: Boolean,
        @JvmField val columns: List<String>,
        @JvmField val orders: List<String>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Index) return false
            if (unique != other.unique) return false
            if (columns != other.columns) return false
            if (orders != other.orders) return false
            // A generated name equals any other generated name: index_a_x and index_b_x match when
            // uniqueness, columns and orders agree; any other name must match exactly, checked the
            // same way from either side.
            return if (name.startsWith(DEFAULT_PREFIX)) other.name.startsWith(DEFAULT_PREFIX) else name == other.name
        }

        override fun hashCode(): Int {
            // All generated names hash as the prefix alone, matching equals, which treats them as
            // one name.
            val base = if (name.startsWith(DEFAULT_PREFIX)) DEFAULT_PREFIX.hashCode() else name.hashCode()
            return ((base * 31 + (if (unique) 1 else 0)) * 31 + columns.hashCode()) * 31 + orders.hashCode()
        }

        override fun toString(): String =
            "Index {\n   name = '$name',\n   unique = '$unique',\n   columns = {${columns.joinToString(",")}},\n   orders = {${orders.joinToString(",")}}\n}"

        companion object {
            const val DEFAULT_PREFIX = "index_"
        }
    }

    /**
     * The answer of a schema check: valid, or the first mismatch with its expected and found
     * table infos in the message.
     */
    open class ValidationResult(
        @JvmField val isValid: Boolean,
        @JvmField val expectedFoundMsg: String?,
    )

    companion object {
        /**
         * The source of a Column's values; Column.equals picks its default value rule from the
         * pair of sources.
         */
        const val CREATED_FROM_UNKNOWN = 0
        const val CREATED_FROM_ENTITY = 1
        const val CREATED_FROM_DATABASE = 2

        /** Reads the table's info from the database through the PRAGMA statements. */
        @JvmStatic
        fun read(connection: SqlConnection, tableName: String): TableInfo =
            TableInfo(
                tableName,
                readColumns(connection, tableName),
                readForeignKeys(connection, tableName),
                readIndices(connection, tableName),
            )

        private fun readColumns(connection: SqlConnection, tableName: String): Map<String, Column> {
            val columns = LinkedHashMap<String, Column>()
            // table_info gives one row per column: 1 name, 2 declared type, 3 notnull flag, 4
            // default text or NULL, 5 position in the primary key, 0 when not part of it.
            connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
                while (statement.step()) {
                    val name = statement.getText(1)
                    columns[name] = Column(
                        name,
                        statement.getText(2),
                        statement.getLong(3) != 0L,
                        statement.getLong(5).toInt(),
                        if (statement.isNull(4)) null else statement.getText(4),
                        CREATED_FROM_DATABASE,
                    )
                }
            }
            return columns
        }

        private fun readForeignKeys(connection: SqlConnection, tableName: String): Set<ForeignKey> {
            // Rows come per column pair; pairs of one key share an id and are ordered by seq.
            class Pair(val id: Int, val seq: Int, val table: String, val from: String, val to: String, val onUpdate: String, val onDelete: String)
            val rows = ArrayList<Pair>()
            // foreign_key_list gives 0 id, 1 seq, 2 referenced table, 3 from column, 4 to column,
            // 5 on update, 6 on delete; the Pair constructor takes them in that order.
            connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                while (statement.step()) {
                    rows.add(
                        Pair(
                            statement.getLong(0).toInt(), statement.getLong(1).toInt(), statement.getText(2),
                            statement.getText(3), statement.getText(4), statement.getText(5), statement.getText(6),
                        ),
                    )
                }
            }
            val keys = LinkedHashSet<ForeignKey>()
            // Example: rows (id 0, seq 1, b to y) and (id 0, seq 0, a to x) group to one key with
            // columnNames [a, b] and referenceColumnNames [x, y]; the table and actions come from
            // the first row after sorting.
            for ((_, group) in rows.groupBy { it.id }) {
                val sorted = group.sortedBy { it.seq }
                val first = sorted.first()
                keys.add(ForeignKey(first.table, first.onDelete, first.onUpdate, sorted.map { it.from }, sorted.map { it.to }))
            }
            return keys
        }

        private fun readIndices(connection: SqlConnection, tableName: String): Set<Index> {
            val indices = LinkedHashSet<Index>()
            val named = ArrayList<kotlin.Pair<String, Boolean>>()
            connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
                val count = statement.columnCount
                // Column positions in index_list are found by name instead of being fixed.
                val columnNames = (0 until count).map { statement.getColumnName(it) }
                val nameIndex = columnNames.indexOf("name")
                val uniqueIndex = columnNames.indexOf("unique")
                val originIndex = columnNames.indexOf("origin")
                while (statement.step()) {
                    // Only indices made by CREATE INDEX count; those of PRIMARY KEY or UNIQUE
                    // constraints belong to the table itself.
                    if (statement.getText(originIndex) != "c") continue
                    // unique is 1 for a unique index; any other value counts as not unique.
                    named.add(statement.getText(nameIndex) to (statement.getLong(uniqueIndex) == 1L))
                }
            }
            // Names are gathered first and each index is queried after the list statement has
            // closed, so one statement is open at a time.
            for ((name, unique) in named) {
                // Keyed by seqno, so columns and their orders come out in index order whatever
                // order the rows arrive in.
                val columns = java.util.TreeMap<Int, String>()
                val orders = java.util.TreeMap<Int, String>()
                connection.prepare("PRAGMA index_xinfo(`$name`)").use { statement ->
                    while (statement.step()) {
                        val cid = statement.getLong(1).toInt()
                        // index_xinfo also lists the rowid the index keeps, with cid -1, and
                        // expression parts with -2; skipping negative cids keeps only named
                        // columns.
                        if (cid < 0) continue
                        val seq = statement.getLong(0).toInt()
                        columns[seq] = statement.getText(2)
                        // The desc flag is 1 for a descending key column.
                        orders[seq] = if (statement.getLong(3) > 0) "DESC" else "ASC"
                    }
                }
                indices.add(Index(name, unique, columns.values.toList(), orders.values.toList()))
            }
            return indices
        }

        /**
         * Follows SQLite's affinity rules in their order: INT is tested first, so FLOATING POINT
         * gives 3, not 4; a null type gives 5, the same as BLOB; anything unmatched, such as
         * NUMERIC or DATE, gives 1.
         */
        private fun findAffinity(type: String?): Int {
            if (type == null) return 5
            val upper = type.uppercase(Locale.US)
            return when {
                upper.contains("INT") -> 3
                upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT") -> 2
                upper.contains("BLOB") -> 5
                upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB") -> 4
                else -> 1
            }
        }

        /** Compares two default values, allowing the database to report one wrapped in parentheses. */
        private fun defaultValueEquals(current: String, other: String?): Boolean {
            if (current == other) return true
            if (other == null) return false
            // Example: current 0 against other ((0)) peels one pair of outer parentheses at a
            // time, trimming each step, so both end as 0 and match.
            var inner = current.trim()
            while (inner.length >= 2 && inner.first() == '(' && inner.last() == ')') inner = inner.substring(1, inner.length - 1).trim()
            var outer = other.trim()
            while (outer.length >= 2 && outer.first() == '(' && outer.last() == ')') outer = outer.substring(1, outer.length - 1).trim()
            return inner == outer
        }
    }
}
