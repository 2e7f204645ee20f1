/*
 * Static helpers that build Column descriptors, each fixing the value type, nullability and
 * optional reference for its kind. defaultColumns holds two optional time columns, addDate and
 * updateDate.
 */
package unnamed;

import java.util.List;

public abstract class ColumnFactory {
    public static final List defaultColumns = CoroutineLauncher.listOf(new Column[]{timeColumn("addDate", false), timeColumn("updateDate", false)});

    /**
     * Bytes columns are always nullable; int columns are never nullable and take their default
     * from defaultValue.
     */
    public static final Column bytesColumn(String name) {
        return new Column(name, ValueType.BYTES, true, null, null, null, 120);
    }

    public static final Column intColumn(String name, Long defaultValue) {
        return new Column(name, ValueType.INT, false, defaultValue, null, null, 116);
    }

    public static final Column referenceColumn(String name, String referencedTable, boolean required, boolean nullable) {
        return new Column(name, ValueType.STRING, nullable, null, null, new ColumnReference(referencedTable, required), 88);
    }

    /**
     * Nullability is the inverse of required: a required reference is not nullable, and an
     * optional one is.
     */
    public static Column nullableReferenceColumn(String name, String referencedTable, boolean required) {
        return referenceColumn(name, referencedTable, required, true ^ required);
    }

    public static final Column importedPackIdColumn() {
        return new Column("importedPackId", ValueType.STRING, true, null, null, new ColumnReference("importedPacks", false), 24);
    }

    /**
     * As with timeColumn, the column is nullable exactly when it is not required.
     */
    public static final Column stringColumn(String name, boolean required) {
        return new Column(name, ValueType.STRING, !required, null, null, null, 120);
    }

    public static final Column timeColumn(String name, boolean required) {
        return new Column(name, ValueType.TIME, !required, null, null, null, 120);
    }
}
