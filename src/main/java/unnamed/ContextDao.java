package unnamed;

import app.ciji.data.db.AppDatabase_Impl;

/**
 * The store for the review tables: word_collection_review_statuses, review_days, review_tasks_today and review_task_today_words. AppDatabase builds one on demand through DaoFactory; every statement runs on
 * the database's connection.
 */
public final class ContextDao {
    public final AppDatabase_Impl database;
    /** Inserts with SwitchableInsertionAdapter type 9. */
    public final SwitchableInsertionAdapter insert9 = new SwitchableInsertionAdapter((byte) 9);
    /** Inserts with SwitchableInsertionAdapter type 13. */
    public final SwitchableInsertionAdapter insert13 = new SwitchableInsertionAdapter((byte) 13);
    /** Inserts with SwitchableInsertionAdapter type 10. */
    public final SwitchableInsertionAdapter insert10 = new SwitchableInsertionAdapter((byte) 10);
    /** Inserts with SwitchableInsertionAdapter type 14. */
    public final SwitchableInsertionAdapter insert14 = new SwitchableInsertionAdapter((byte) 14);
    /** Inserts with SwitchableInsertionAdapter type 11. */
    public final SwitchableInsertionAdapter insert11 = new SwitchableInsertionAdapter((byte) 11);
    /** Inserts with SwitchableInsertionAdapter type 15. */
    public final SwitchableInsertionAdapter insert15 = new SwitchableInsertionAdapter((byte) 15);
    /** Inserts with SwitchableInsertionAdapter type 12. */
    public final SwitchableInsertionAdapter insert12 = new SwitchableInsertionAdapter((byte) 12);

    public ContextDao(AppDatabase_Impl database) {
        this.database = database;
    }
}
