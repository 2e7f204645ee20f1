/*
 * Abstract database declaring seven store accessors, plus many alias methods that each forward to
 * one of them, so a caller using any alias gets what the subclass accessor returns; the static
 * migrations object supplies the open callback.
 */
package app.ciji.data.db;

import unnamed.BookDao;
import unnamed.ContextDao;
import unnamed.DatabaseCallback;
import unnamed.Database2;
import unnamed.ImageDao;
import unnamed.Migrations;
import unnamed.RemoteStore;
import unnamed.TransactionScope;
import unnamed.WordCollectionRepository;
import unnamed.WordRepository;

public abstract class AppDatabase extends Database2 {

    /**
     * Must stay declared above CALLBACK: static fields initialize in textual order, so reading
     * callback from a not-yet-created MIGRATIONS would throw a NullPointerException.
     */
    public static final Migrations MIGRATIONS = new Migrations();

    /** The open callback that the builders add to the configuration. */
    public static final DatabaseCallback CALLBACK = MIGRATIONS.callback;

    /**
     * Each abstract accessor is implemented by a subclass; the aliases below call these rather
     * than holding their own stores, so overriding one accessor changes every alias of it.
     */
    public abstract ImageDao imageDao();

    public abstract TransactionScope transactionScope();

    public abstract ContextDao contextDao();

    public abstract RemoteStore remoteStore();

    public abstract BookDao bookDao();

    public abstract WordCollectionRepository wordCollectionRepository();

    /**
     * wordRepository is the only accessor with no alias.
     */
    public abstract WordRepository wordRepository();

    // The names other parts of the program reach the same stores by: context sources (imageDao),
    // the review tables (contextDao), topics (bookDao), quick actions and bookmarks
    // (transactionScope), word collections (wordCollectionRepository), sync state (remoteStore).
    public final ImageDao contextSourceDao() { return imageDao(); }
    /**
     * The other three ImageDao aliases likewise forward to imageDao rather than to stores of their
     * own.
     */
    public final ImageDao sourceDao() { return imageDao(); }
    public final ImageDao cachedImageDao() { return imageDao(); }
    public final ImageDao todayTaskDao() { return imageDao(); }
    /**
     * Each ContextDao alias, the review and plan ones included, returns whatever contextDao
     * returns.
     */
    public final ContextDao listSource() { return contextDao(); }
    public final ContextDao reviewDao() { return contextDao(); }
    public final ContextDao planDao() { return contextDao(); }
    public final ContextDao reviewStateDao() { return contextDao(); }
    public final ContextDao wordReviewDao() { return contextDao(); }
    /**
     * All six topic, list and page aliases resolve to bookDao.
     */
    public final BookDao topicDao() { return bookDao(); }
    public final BookDao listDao() { return bookDao(); }
    public final BookDao pageDao() { return bookDao(); }
    public final BookDao topicItemDao() { return bookDao(); }
    public final BookDao topicFeedDao() { return bookDao(); }
    public final BookDao topicEntryDao() { return bookDao(); }
    public final TransactionScope quickActionDao() { return transactionScope(); }
    public final TransactionScope bookmarkDao() { return transactionScope(); }
    /**
     * All six names here, dao included, return the word collection repository.
     */
    public final WordCollectionRepository wordContextSource() { return wordCollectionRepository(); }
    public final WordCollectionRepository wordCollectionDao() { return wordCollectionRepository(); }
    public final WordCollectionRepository wordCollections() { return wordCollectionRepository(); }
    public final WordCollectionRepository wordDefinitionDao() { return wordCollectionRepository(); }
    public final WordCollectionRepository phraseDao() { return wordCollectionRepository(); }
    public final WordCollectionRepository dao() { return wordCollectionRepository(); }
    /**
     * The sync, device and pending-change aliases all return remoteStore's value.
     */
    public final RemoteStore syncDao() { return remoteStore(); }
    public final RemoteStore syncStateDao() { return remoteStore(); }
    public final RemoteStore syncRecordDao() { return remoteStore(); }
    public final RemoteStore syncStatsDao() { return remoteStore(); }
    public final RemoteStore deviceDao() { return remoteStore(); }
    public final RemoteStore pendingChangeDao() { return remoteStore(); }
}
