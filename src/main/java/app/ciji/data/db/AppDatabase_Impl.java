/*
 * Concrete database that creates each of its seven stores through a DaoFactory selected by a mode
 * byte and wrapped in a LazyHolder, and answers the framework's setup calls: the migration list,
 * an observer hub over the app's tables, the schema helper and per-store converter maps. Each
 * store accessor reads its holder's value and casts it to the store type.
 */
package app.ciji.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseMigration;
import unnamed.BookDao;
import unnamed.ClassRef;
import unnamed.ContextDao;
import unnamed.DaoFactory;
import unnamed.DatabaseObserverHub;
import unnamed.DatabaseSchema;
import unnamed.EmptyItems;
import unnamed.ImageDao;
import unnamed.LazyHolder;
import unnamed.ReflectionHelper;
import unnamed.RemoteStore;
import unnamed.TransactionScope;
import unnamed.WordCollectionRepository;
import unnamed.WordRepository;

public final class AppDatabase_Impl extends AppDatabase {
    public final LazyHolder imageDaoLazy;
    public final LazyHolder wordRepoLazy;
    public final LazyHolder wordCollectionRepoLazy;
    public final LazyHolder contextDaoLazy;
    public final LazyHolder bookDaoLazy;
    public final LazyHolder transactionLazy;
    public final LazyHolder remoteStoreLazy;

    /**
     * Mode bytes 0 through 6 pair with the fields in declaration order: 0 image, 1 word, 2 word
     * collection, 3 context, 4 book, 5 transaction, 6 remote store; swapping a byte would make the
     * matching accessor's cast fail or return the wrong store.
     */
    public AppDatabase_Impl() {
        DaoFactory stores1 = new DaoFactory(this, (byte) 0);
        this.imageDaoLazy = new LazyHolder(stores1);
        DaoFactory stores2 = new DaoFactory(this, (byte) 1);
        this.wordRepoLazy = new LazyHolder(stores2);
        DaoFactory stores3 = new DaoFactory(this, (byte) 2);
        this.wordCollectionRepoLazy = new LazyHolder(stores3);
        DaoFactory stores4 = new DaoFactory(this, (byte) 3);
        this.contextDaoLazy = new LazyHolder(stores4);
        DaoFactory stores5 = new DaoFactory(this, (byte) 4);
        this.bookDaoLazy = new LazyHolder(stores5);
        DaoFactory stores6 = new DaoFactory(this, (byte) 5);
        this.transactionLazy = new LazyHolder(stores6);
        DaoFactory stores7 = new DaoFactory(this, (byte) 6);
        this.remoteStoreLazy = new LazyHolder(stores7);
    }

    @Override
    public final List createMigrations(LinkedHashMap autoMigrationSpecs) {
        // Only two steps are supplied, from version 5 to 6 and from 6 to 7, each with its own mode
        // byte; the passed specs map is not read, and a new mutable list is returned on each call.
        return new ArrayList(java.util.Arrays.asList(new AppDatabaseMigration(5, 6, (byte) 2), new AppDatabaseMigration(6, 7, (byte) 3)));
    }

    @Override
    public final DatabaseObserverHub createObserverHub() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both extra table maps are empty; the twenty table names that follow are the ones given
        // to the hub, so a table left off this list is not passed to it.
        return new DatabaseObserverHub(this, shadowTablesMap, viewTables, "imported_packs", "context_sources", "word_contexts", "context_source_properties", "word_context_source_properties", "word_collections", "word_collection_phrases", "word_definitions", "word_collection_review_statuses", "review_days", "review_tasks_today", "review_task_today_words", "topics", "topic_memberships", "topic_feed_entries", "quick_actions", "bookmarks", "add_word_edits", "sync_state", "sync_device");
    }

    @Override
    public final DatabaseSchema createSchemaHelper() {
        return new DatabaseSchema(this);
    }

    @Override
    public final Set requiredMigrationSpecs() {
        // No migration specs are required, so an empty set is returned.
        return new LinkedHashSet();
    }

    @Override
    public final Map requiredConverters() {
        // Each of the seven store types maps to the same EmptyItems instance; the LinkedHashMap
        // keeps the insertion order shown.
        Map destination = new LinkedHashMap();
        ClassRef imageDaoClass = ReflectionHelper.getOrCreateKotlinClass(ImageDao.class);
        EmptyItems empty = EmptyItems.INSTANCE;
        destination.put(imageDaoClass, empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(WordRepository.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(WordCollectionRepository.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(ContextDao.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(BookDao.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(TransactionScope.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(RemoteStore.class), empty);
        return destination;
    }

    @Override
    public final Map requiredConverterClasses() {
        // Builds exactly the same seven entries as requiredConverters.
        Map destination = new LinkedHashMap();
        ClassRef imageDaoClass = ReflectionHelper.getOrCreateKotlinClass(ImageDao.class);
        EmptyItems empty = EmptyItems.INSTANCE;
        destination.put(imageDaoClass, empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(WordRepository.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(WordCollectionRepository.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(ContextDao.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(BookDao.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(TransactionScope.class), empty);
        destination.put(ReflectionHelper.getOrCreateKotlinClass(RemoteStore.class), empty);
        return destination;
    }

    @Override
    public final ImageDao imageDao() {
        // Each call reads imageDaoLazy; the cast relies on mode 0 of DaoFactory producing an
        // ImageDao.
        return (ImageDao) this.imageDaoLazy.getValue();
    }

    @Override
    public final TransactionScope transactionScope() {
        return (TransactionScope) this.transactionLazy.getValue();
    }

    @Override
    public final ContextDao contextDao() {
        return (ContextDao) this.contextDaoLazy.getValue();
    }

    @Override
    public final RemoteStore remoteStore() {
        return (RemoteStore) this.remoteStoreLazy.getValue();
    }

    @Override
    public final BookDao bookDao() {
        return (BookDao) this.bookDaoLazy.getValue();
    }

    @Override
    public final WordCollectionRepository wordCollectionRepository() {
        return (WordCollectionRepository) this.wordCollectionRepoLazy.getValue();
    }

    @Override
    public final WordRepository wordRepository() {
        // Reads the holder built with mode 1, the one store with no alias in AppDatabase.
        return (WordRepository) this.wordRepoLazy.getValue();
    }
}
