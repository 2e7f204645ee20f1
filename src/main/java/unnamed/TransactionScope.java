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

    public TransactionScope(AppDatabase_Impl database) {
        this.database = database;
    }
}
