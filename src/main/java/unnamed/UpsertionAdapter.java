package unnamed;

import android.database.sqlite.SQLiteConstraintException;

/**
 * Writes an entity whether or not its row exists: the insert runs first, and when it fails on the
 * table's key the update runs instead. Any other failure propagates.
 */
public class UpsertionAdapter {
    public final InsertionAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;

    public UpsertionAdapter(InsertionAdapter insertAdapter, EntityUpdateAdapter updateAdapter) {
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }

    /** The stores pass a tag byte that the adapter does not use. */
    public UpsertionAdapter(InsertionAdapter insertAdapter, EntityUpdateAdapter updateAdapter, byte tag) {
        this(insertAdapter, updateAdapter);
    }

    public final void upsert(SqlConnection connection, Object entity) {
        if (entity == null) {
            return;
        }
        try {
            this.insertAdapter.insert(connection, entity);
        } catch (SQLiteConstraintException conflict) {
            String message = String.valueOf(conflict.getMessage());
            if (!message.contains("UNIQUE") && !message.contains("PRIMARYKEY") && !message.contains("1555") && !message.contains("2067")) {
                throw conflict;
            }
            this.updateAdapter.handle(connection, entity);
        }
    }

    public final void upsert(SqlConnection connection, Iterable entities) {
        if (entities == null) {
            return;
        }
        for (Object entity : entities) {
            upsert(connection, entity);
        }
    }
}
