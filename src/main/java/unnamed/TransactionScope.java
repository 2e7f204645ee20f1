package unnamed;

import app.ciji.data.db.AppDatabase_Impl;

/**
 * The store for quick_actions, bookmarks and add_word_edits. AppDatabase builds one on demand through DaoFactory; every statement runs on
 * the database's connection.
 */
public final class TransactionScope {
    public final AppDatabase_Impl database;
    /** Inserts with SwitchableInsertionAdapter type 4. */
    public final SwitchableInsertionAdapter insert4 = new SwitchableInsertionAdapter((byte) 4);
    /** Inserts with SwitchableInsertionAdapter type 7. */
    public final SwitchableInsertionAdapter insert7 = new SwitchableInsertionAdapter((byte) 7);
    /** Inserts with SwitchableInsertionAdapter type 5. */
    public final SwitchableInsertionAdapter insert5 = new SwitchableInsertionAdapter((byte) 5);
    /** Inserts with SwitchableInsertionAdapter type 8. */
    public final SwitchableInsertionAdapter insert8 = new SwitchableInsertionAdapter((byte) 8);
    /** Inserts with SwitchableInsertionAdapter type 6. */
    public final SwitchableInsertionAdapter insert6 = new SwitchableInsertionAdapter((byte) 6);

    /** The list writers of the three tables (quick_actions, bookmarks, add_word_edits), plain INSERT. */
    public final SwitchableInsertionAdapter firstWriter = insert7;
    public final SwitchableInsertionAdapter secondWriter = insert8;
    public final SwitchableInsertionAdapter thirdWriter = insert6;

    /** The database under the name the quick-action writers take a transaction on. */
    public final AppDatabase_Impl db;

    public TransactionScope(AppDatabase_Impl database) {
        this.database = database;
        this.db = database;
    }

    /** The quick actions, highest order first (the order the lists show them in). */
    public java.util.List<QuickAction> list() {
        return (java.util.List<QuickAction>) this.database.perform((kotlin.jvm.functions.Function2) (connection, continuation) ->
                readActions(((Database) connection).db.rawQuery("SELECT * FROM quick_actions ORDER BY `order` DESC, id ASC", null)), true, false, null);
    }

    /** The quick action with this id, or null. */
    public QuickAction find(String id) {
        java.util.List<QuickAction> found = (java.util.List<QuickAction>) this.database.perform((kotlin.jvm.functions.Function2) (connection, continuation) ->
                readActions(((Database) connection).db.rawQuery("SELECT * FROM quick_actions WHERE id = ?", new String[] {id})), true, false, null);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Writes the quick action, replacing the row with its id. */
    public void save(QuickAction action) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("id", action.id);
        values.put("name", action.name);
        values.put("type", action.type);
        values.put("content", action.content);
        values.put("note", action.note);
        values.put("data", action.data);
        values.put("icon", action.icon);
        values.put("enable", action.enable);
        values.put("`order`", action.order);
        values.put("addDate", Converters.toTimestamp(action.addDate));
        values.put("updateDate", Converters.toTimestamp(action.updateDate));
        this.database.perform((kotlin.jvm.functions.Function2) (connection, continuation) ->
                ((Database) connection).db.insertWithOnConflict("quick_actions", null, values, android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE), false, true, null);
    }

    private static java.util.List<QuickAction> readActions(android.database.Cursor cursor) {
        java.util.List<QuickAction> rows = new java.util.ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                rows.add(new WordRecord(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getBlob(5),
                        cursor.isNull(6) ? null : cursor.getBlob(6), cursor.getInt(7), cursor.getLong(8),
                        cursor.isNull(9) ? null : Converters.toInstant(cursor.getLong(9)), cursor.isNull(10) ? null : Converters.toInstant(cursor.getLong(10))));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
