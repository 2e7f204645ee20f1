package unnamed

/*
 * The schema types under the short names that DatabaseSchema.kt uses. Each is the TableInfo part of
 * the same name, so infos built here compare equal to those read back through TableInfo.read.
 */

/** TableInfo under its short name. */
@Suppress("UNCHECKED_CAST")
class tz3(name: String, columns: Map<String, qz3?>, foreignKeys: Set<rz3>, indices: Set<sz3>) :
    TableInfo(name, columns as Map<String, Column>, foreignKeys, indices)

/** TableInfo.Column under its short name, with the same six arguments. */
class qz3(name: String, type: String?, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) :
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

/** TableInfo.ForeignKey under its short name. */
class rz3(referenceTable: String, onDelete: String, onUpdate: String, columnNames: List<String>, referenceColumnNames: List<String>) :
    TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames)

/** TableInfo.Index under its short name. */
class sz3(name: String, unique: Boolean, columns: List<String>, orders: List<String>) :
    TableInfo.Index(name, unique, columns, orders)

/** TableInfo.ValidationResult with the message first and the flag second. */
class y53(message: String?, valid: Boolean) : TableInfo.ValidationResult(valid, message)
