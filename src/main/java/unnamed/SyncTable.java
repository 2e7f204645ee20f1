package unnamed;

/**
 * One table whose rows are synced: the collection its records travel under, the column that keys
 * a record, the SQL expression that gives a row's last change time and the table's name.
 */
public class SyncTable {
    public final String collection;
    public final String idColumn;
    public final String timestampColumn;
    public final String tableName;

    public SyncTable(String collection, String idColumn, String timestampColumn, String tableName) {
        this.collection = collection;
        this.idColumn = idColumn;
        this.timestampColumn = timestampColumn;
        this.tableName = tableName;
    }
}
