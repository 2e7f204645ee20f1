package unnamed;

import app.ciji.data.db.AppDatabase_Impl;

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
}
