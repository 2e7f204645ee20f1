package app.ciji.data.db;

import unnamed.BookDao;
import unnamed.ContextDao;
import unnamed.Database2;
import unnamed.ImageDao;
import unnamed.Migrations;
import unnamed.RemoteStore;
import unnamed.TransactionScope;
import unnamed.WordCollectionRepository;
import unnamed.WordRepository;

/**
 * Each accessor hands out one DAO or store; the subclass builds each one on demand.
 */
public abstract class AppDatabase extends Database2 {

    /**
     * One shared Migrations instance for every database built from this class.
     */
    public static final Migrations MIGRATIONS = new Migrations();

    public abstract ImageDao imageDao();

    public abstract TransactionScope transactionScope();

    public abstract ContextDao contextDao();

    public abstract RemoteStore remoteStore();

    public abstract BookDao bookDao();

    public abstract WordCollectionRepository wordCollectionRepository();

    public abstract WordRepository wordRepository();
}
