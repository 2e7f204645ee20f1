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

    /** The database under the name BookLookupCoroutine runs its steps on. */
    public AppDatabase_Impl getContext() {
        return this.database;
    }

    /** The context source with this id, or null. */
    public ContextSource findByKey(String id) {
        List rows = (List) DbTransactions.execute(null, (connection, continuation) -> EntityRows.readAll((SqlConnection) connection,
                "SELECT * FROM context_sources WHERE id = ?", Collections.singletonList(id), EntityRows.CONTEXT_SOURCES), this.database, true, false);
        return rows.isEmpty() ? null : (ContextSource) rows.get(0);
    }

    /** Writes the source's row: added when its id has none, else its fields replace the stored ones. */
    public void upsert(ContextSource source) {
        DbTransactions.execute(null, (connection, continuation) -> {
            this.insert0.insert((SqlConnection) connection, source);
            // The numbered parameters take insert0's binding (id first).
            SqliteStatement update = ((SqlConnection) connection).prepare("UPDATE context_sources SET name = ?2, icon = ?3, location = ?4,"
                    + " description = ?5, type = ?6, addDate = ?7, updateDate = ?8 WHERE id = ?1");
            try {
                this.insert0.bind(update, source);
                update.step();
            } finally {
                update.close();
            }
            return Unit.INSTANCE;
        }, this.database, false, true);
    }
}
