package unnamed;

import app.ciji.data.db.AppDatabase_Impl;

/**
 * Builds one data-access object over the given database on each invoke, creating a new instance
 * every time. The type byte picks which one. Types 0 to 5 give image, word, word collection,
 * context, book and transaction objects.
 */
public final class DaoFactory implements Action {
    public final byte type;
    public final AppDatabase_Impl database;

    public DaoFactory(AppDatabase_Impl appDatabase_Impl, byte b) {
        this.type = b;
        this.database = appDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        AppDatabase_Impl appDatabase_Impl = this.database;
        switch (b) {
            case 0:
                return new ImageDao(appDatabase_Impl);
            case 1:
                return new WordRepository(appDatabase_Impl);
            case 2:
                return new WordCollectionRepository(appDatabase_Impl);
            case 3:
                return new ContextDao(appDatabase_Impl);
            case 4:
                return new BookDao(appDatabase_Impl);
            case 5:
                return new TransactionScope(appDatabase_Impl);
            default:
                // Every type value outside 0 to 5 falls through to RemoteStore.
                return new RemoteStore(appDatabase_Impl);
        }
    }
}
