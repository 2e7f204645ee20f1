package unnamed;

/** One value bound to a statement parameter (1-based), as SqlRecordStore writes a record's columns. */
public interface ValueWriter {
    void write(SqliteStatement statement, int index);
}
