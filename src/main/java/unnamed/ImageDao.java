package unnamed;

import app.ciji.data.db.AppDatabase_Impl;
import java.util.Collections;
import java.util.List;

/**
 * The store for context_sources and context_source_properties. AppDatabase builds one on demand through DaoFactory; every statement runs on
 * the database's connection.
 */
public final class ImageDao {
    public final AppDatabase_Impl database;
    /** Inserts with SwitchableInsertionAdapter type 0. */
    public final SwitchableInsertionAdapter insert0 = new SwitchableInsertionAdapter((byte) 0);
    /** Inserts with SwitchableInsertionAdapter type 2. */
    public final SwitchableInsertionAdapter insert2 = new SwitchableInsertionAdapter((byte) 2);
    /** Inserts with SwitchableInsertionAdapter type 1. */
    public final SwitchableInsertionAdapter insert1 = new SwitchableInsertionAdapter((byte) 1);
    /** Inserts with SwitchableInsertionAdapter type 3. */
    public final SwitchableInsertionAdapter insert3 = new SwitchableInsertionAdapter((byte) 3);

    public ImageDao(AppDatabase_Impl database) {
        this.database = database;
    }

    /** Every context source (as {@link ContextSource}), read again after each write to context_sources. */
    public QueryFlow observeSources() {
        return QueryFlow.createFlow(this.database, new String[]{"context_sources"}, new RowsBlock("SELECT * FROM context_sources", EntityRows.CONTEXT_SOURCES));
    }

    /** The database under the name the book source's update runs its steps on. */
    public AppDatabase_Impl getContext() {
        return this.database;
    }

    /** The context source with this id, or null. */
    public ContextSource findByKey(String id) {
        List rows = (List) DbTransactions.execute(null, (connection, continuation) -> EntityRows.readAll((SqlConnection) connection,
                "SELECT * FROM context_sources WHERE id = ?", Collections.singletonList(id), EntityRows.CONTEXT_SOURCES), this.database, true, false);
        return rows.isEmpty() ? null : (ContextSource) rows.get(0);
    }

    /** Writes the source's row: added when there is none with its id, else its fields replace the stored ones. */
    public void upsert(ContextSource source) {
        DbTransactions.execute(null, (connection, continuation) -> {
            write((SqlConnection) connection, "INSERT OR IGNORE INTO context_sources (name, icon, location, description, type, addDate, updateDate, id)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", source);
            write((SqlConnection) connection, "UPDATE context_sources SET name = ?, icon = ?, location = ?, description = ?, type = ?, addDate = ?,"
                    + " updateDate = ? WHERE id = ?", source);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    private static void write(SqlConnection connection, String sql, ContextSource source) {
        Object[] values = {source.name, source.icon, source.location, source.description, source.type,
            DateConverter.dateToTimestamp(source.addDate), DateConverter.dateToTimestamp(source.updateDate), source.id};
        SqliteStatement statement = connection.prepare(sql);
        try {
            for (int index = 1; index <= values.length; index++) {
                Object value = values[index - 1];
                if (value == null) {
                    statement.bindNull(index);
                } else if (value instanceof Long) {
                    statement.bindLong(index, (Long) value);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(index, (byte[]) value);
                } else {
                    statement.bindText((String) value, index);
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
    }
}
