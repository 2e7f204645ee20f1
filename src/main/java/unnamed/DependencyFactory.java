/*
 * Builds the app's services on demand. Each instance holds a container and a kind byte, and
 * create() switches on the kind to produce one object, mostly new instances wired from the
 * container's context, settings, scope and database. A few kinds return values the container
 * already holds, or a computed string, flag or id. Several kinds pass in further instances of this
 * class with other kinds, so values such as the account id (28), the word list (26) or the home
 * labels (23, 24) are produced only when create() is called on them. Kind 8 copies an older
 * database file, then assembles and returns the database by hand.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import app.ciji.R;
import app.ciji.data.db.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DependencyFactory implements Provider {
    /**
     * Selects the branch in create(). Any value outside 0 to 28, including a negative byte, falls
     * to the default and builds the font manager.
     */
    public final byte kind;
    public final AppComponents container;

    public DependencyFactory(AppComponents container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                Object companion = AudioCache.Companion;
                return new PronunciationStore(
                        new File(
                                container.context.getCacheDir(),
                                "pronunciation"
                        ),
                        new ContainerFunction(container, (byte) 6)
                );
            }
            // Files under getNoBackupFilesDir are excluded from the platform's automatic backup,
            // unlike the cache-dir stores of kinds 0, 4 and 18.
            case 1: {
                Object companion = SpeechCache.Companion;
                return new SpeechCache(
                        new File(
                                container.context.getNoBackupFilesDir(),
                                "speech"
                        ),
                        (kotlin.jvm.functions.Function0) new ContainerFunction(container, (byte) 0),
                        new TtsService(container, null),
                        container.settingsKeys,
                        container.appScope,
                        (kotlin.jvm.functions.Function0) new ContainerFunction(container, (byte) 1)
                );
            }
            case 2:
                return new TopicFeedIndexService(container.database());
            case 3:
                // The kind 28 provider gives the current account id, or null, each time it is
                // asked, not once when the repository is built.
                return new SearchRepository(
                        container.settingsKeys,
                        new DependencyFactory(container, (byte) 28),
                        new DelayedTask(container, null, (byte) 5),
                        container.appScope
                );
            case 4:
                return new UpdateChecker(
                        new UpdateManifestParser(),
                        new SessionStore(new File(
                                container.context.getCacheDir(),
                                "updates"
                        )),
                        new Clock(
                                container.settingsKeys
                        )
                );
            case 5:
                return new PossessiveTranslator(new ContainerFunction(container, (byte) 7));
            case 6:
                // Word data comes from the kind 26 provider, which opens the raw en_words
                // resource. Lemmas come from a reference bound to lemma(String) on the container's
                // shared translator.
                return new LemmaResolver(
                        new DependencyFactory(container, (byte) 26),
                        new FunctionReference(
                                1,
                                (PossessiveTranslator) container.translationEngine.getValue(),
                                PossessiveTranslator.class,
                                "lemma",
                                "lemma(Ljava/lang/String;)Ljava/lang/String;",
                                0,
                                (byte) 6
                        )
                );
            case 7: {
                AppDatabase database = container.database();
                TopicFeedIndexService index = container.getDictionary();
                AppDatabase loaderDatabase = container.database();
                PossessiveTranslator translator = (PossessiveTranslator) container.translationEngine.getValue();
                // The container is queried twice for the database and the dictionary. Whether each
                // pair is the same instance depends on the container.
                TopicFeedIndexService loaderIndex = container.getDictionary();
                // The loader gets its database, translator and index before the
                // repository receives it.
                ScopedJob loader = new ScopedJob(loaderDatabase, translator, loaderIndex);
                return new ContextRepository(database, index, loader);
            }
            case 8: {
                Context context = container.context;
                // This only resolves a path inside the app's database directory. The file may not
                // exist yet, for example on first launch, and then the backup step is skipped.
                File db = context.getDatabasePath("wordcollect.db");

                // snapshot the on-disk database once before migrating; one backup per database version
                File backupDir = new File(context.getFilesDir(), "db-backups");
                if (db.exists()) {
                    Object backup;
                    try {
                        // Opening read-only lets the stored version be read without running any
                        // migration or changing the file.
                        SQLiteDatabase readable = SQLiteDatabase.openDatabase(
                                db.getPath(),
                                null,
                                SQLiteDatabase.OPEN_READONLY
                        );
                        int version;
                        try {
                            version = readable.getVersion();
                        } catch (Throwable t) {
                            OpenHelper.closeFinally(readable, t);
                            throw t;
                        }
                        readable.close();
                        // Version 0 is SQLite's value for a file with no schema yet; 7 is the
                        // target, so only files at 1 to 6 are copied.
                        if (version > 0 && version < 7) {
                            backupDir.mkdirs();

                            // A version 5 file gives "wordcollect.db.v5". If that name already
                            // exists nothing is copied, so only the first snapshot per version is
                            // kept.
                            File candidate = new File(backupDir, db.getName() + ".v" + version);
                            if (!candidate.exists()) {
                                // copy the -wal and -shm files along with the database file
                                for (String suffix : (List<String>) CollectionUtil.listOf(new String[]{"", "-wal", "-shm"})) {
                                    // For version 5 the sidecars go to "wordcollect.db.v5-wal" and
                                    // "wordcollect.db.v5-shm". A missing sidecar is skipped, not
                                    // created.
                                    File sourceDb = new File(db.getPath() + suffix);
                                    if (sourceDb.exists()) {
                                        FileUtil.copyTo(sourceDb, new File(candidate.getPath() + suffix), 4);
                                    }
                                }

                                // The logged size is that of the main copy only; the sidecar
                                // copies are not counted.
                                WindowBoundsProvider.logWithLevel(LogLevel.INFO, "[database] copied version " + version
                                        + " before migrating to 7: " + candidate.getName() + ", "
                                        + candidate.length() + " bytes");
                            }

                            // Pruning runs whenever the file is at 1 to 6, even when no new copy
                            // was made.
                            DataUtil.pruneOldBackups(backupDir, db.getName());
                            backup = candidate;
                        } else {
                            backup = null;
                        }
                    } catch (Throwable t) {
                        // Any throwable from opening, reading, copying or pruning is captured here
                        // instead of propagating, so building the database continues.
                        backup = new Failure(t);
                    }
                    // backup is null when no copy was needed, a File when the version was 1 to 6,
                    // or a Failure. exceptionOrNull returns a throwable only for the Failure case.
                    if (backup != null) {
                        Throwable error = ResultUtil.exceptionOrNull(backup);
                        if (error != null) {
                            // a failed backup is only logged; the database is still built
                            WindowBoundsProvider.logError("[database] could not copy the database before migrating: " + error.getMessage(), null);
                        }
                        // Turns a Failure into null, leaving only a File or null.
                        File backupFile = (File) (backup instanceof Failure ? null : backup);
                    }
                }
                Context appContext = container.context;
                String absolutePath = db.getAbsolutePath();

                // A blank path or the ":memory:" name never reaches the builder; both end in
                // failArgumentMessage and then null.
                if (!StringUtil.isBlank(absolutePath)) {
                    if (!absolutePath.equals(":memory:")) {
                        ClassRef databaseClass = ClassRefs.kotlinClass(AppDatabase.class);
                        ArrayList callbacks = new ArrayList<>();
                        ArrayList typeConverters = new ArrayList<>();
                        ArrayList migrationSpecs = new ArrayList<>();
                        // Migrations are stored by start version, then by end version, which is
                        // the map consulted when auto migrations are merged below.
                        MigrationContainer migrationContainer = new MigrationContainer((byte) 2);
                        // Nothing is ever added to this set, so the consistency loop below finds
                        // no conflicting start version.
                        Set<Integer> fallbackToDestructiveMigrationFrom = new LinkedHashSet<>();
                        Set<Integer> migrationVersions = new LinkedHashSet<>();
                        ArrayList autoMigrationSpecs = new ArrayList<>();
                        DefaultValueFactory defaultValueFactory = new DefaultValueFactory((byte) 22);
                        // There are four hand-written migrations. SyncMigration(2, 3) adds 2 and 3
                        // to migrationVersions, and the LinkedHashSet drops any version that
                        // several migrations share.
                        Migration[] migrationInstances = Arrays.copyOf(new Migration[]{
                                new ReviewDataMigration(defaultValueFactory, (byte) 0),
                                new SyncMigration(2, 3, (byte) 0),
                                new ReviewDataMigration(defaultValueFactory, (byte) 1),
                                new SyncMigration(4, 5, (byte) 1)
                        }, 4);
                        for (Migration migration : migrationInstances) {
                            migrationVersions.add((int) migration.startVersion);
                            migrationVersions.add((int) migration.endVersion);
                        }
                        Migration[] migrationsCopy = Arrays.copyOf(migrationInstances, migrationInstances.length);
                        for (Migration migration : migrationsCopy) {
                            migrationContainer.addMigration(migration);
                        }
                        callbacks.add(AppDatabase.CALLBACK);
                        SqlDispatcher defaultDispatcher = DefaultDispatchers.DEFAULT;
                        for (int startVersion : migrationVersions) {
                            if (fallbackToDestructiveMigrationFrom.contains(startVersion)) {
                                FunctionHelper.failWithValue(TextUtil.concatInt(
                                        "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                        startVersion
                                ));
                                return null;
                            }
                        }
                        ExecutorConfig builderQueryCallback = new ExecutorConfig((byte) 28);

                        // The string "activity" is the service name for ActivityManager. A null
                        // context or a different service type leaves activityManager null.
                        Object activityService = (appContext != null)
                                ? appContext.getSystemService("activity") : null;
                        ActivityManager activityManager = activityService instanceof ActivityManager
                                ? (ActivityManager) activityService : null;

                        // Low-RAM devices get the TRUNCATE journal. Every other device, including
                        // one where activityManager is null, gets write-ahead logging.
                        JournalMode journalMode = (activityManager != null && activityManager.isLowRamDevice())
                                ? JournalMode.TRUNCATE
                                : JournalMode.WRITE_AHEAD_LOGGING;

                        // Write-ahead logging gets a new DefaultSqlDispatcher of its own, while
                        // TRUNCATE reuses the shared DEFAULT dispatcher.
                        SqlDispatcher sqlDispatcher = (journalMode != JournalMode.TRUNCATE)
                                ? new DefaultSqlDispatcher()
                                : defaultDispatcher;
                        TaskDispatcher taskDispatcher = TaskDispatchers.DEFAULT;
                        ExecutionContext queryContext = QueryContexts.DEFAULT;

                        // typeConverters, migrationSpecs and autoMigrationSpecs are passed in
                        // still empty, so the checks below run against empty provided lists.
                        DatabaseConfiguration configuration = new DatabaseConfiguration(
                                appContext,
                                absolutePath,
                                migrationContainer,
                                callbacks,
                                journalMode,
                                fallbackToDestructiveMigrationFrom,
                                typeConverters,
                                migrationSpecs,
                                autoMigrationSpecs,
                                builderQueryCallback,
                                queryContext,
                                sqlDispatcher
                        );

                        // If instantiateImpl gives null for AppDatabase.class, it is tried again
                        // with the class held by databaseClass.
                        DatabaseBase database = (DatabaseBase) CollectionUtil.instantiateImpl(AppDatabase.class);
                        if (database == null) {
                            Class javaClass = databaseClass.javaClass;
                            database = (DatabaseBase) CollectionUtil.instantiateImpl(javaClass);
                        }
                        database.allowMainThreadQueries = true;
                        DatabaseSchema openDelegate = database.createOpenDelegate();
                        FunctionAdapter transactionWrapper = new FunctionAdapter(
                                2,
                                database,
                                RowDefaults.class,
                                "withTransactionContext",
                                "withTransactionContext(Landroidx/room3/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                1,
                                (byte) 5
                        );
                        // The connection manager combines the configuration, the schema's open
                        // delegate and a reference to withTransactionContext bound to this
                        // database. The invalidation tracker is created only after it is assigned.
                        database.connectionManager = new TransactionWrapper(configuration, openDelegate, transactionWrapper);
                        database.invalidationTracker = database.createInvalidationTracker();

                        // Each required spec class is matched to the last provided spec it
                        // accepts, searching from the end. Because autoMigrationSpecs is empty,
                        // specCount is 0: any required spec ends in the missing-spec failure, and
                        // with none required the map stays empty.
                        LinkedHashMap specsByClass = new LinkedHashMap<>();
                        Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
                        int specCount = autoMigrationSpecs.size();
                        boolean[] usedSpecs = new boolean[specCount];
                        for (Object required : requiredSpecs) {
                            ClassRef specClass = (ClassRef) required;
                            int found = -1;
                            for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                                if (specClass.isInstance(autoMigrationSpecs.get(index))) {
                                    usedSpecs[index] = true;
                                    found = index;
                                    break;
                                }
                            }
                            if (found < 0) {
                                FunctionHelper.failWithValue(TextUtil.concat("A required auto migration spec (", specClass.qualifiedName(), ") is missing in the database configuration."));
                                return null;
                            }
                            specsByClass.put(specClass, autoMigrationSpecs.get(found));
                        }

                        // Any provided spec that no required class claimed causes a failure. With
                        // an empty list this loop does not run.
                        for (int index = autoMigrationSpecs.size() - 1; index >= 0; index--) {
                            if (index < specCount && usedSpecs[index]) {
                                continue;
                            }
                            FunctionHelper.failArgumentMessage(
                                    "Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                            return null;
                        }
                        // An auto migration is added only when no migration with the same
                        // start-to-end pair is registered, so the hand-written ones take
                        // precedence. If a 2-to-3 migration already exists, an auto 2-to-3 is
                        // skipped. A null inner map counts as empty.
                        for (Migration migration : (List<Migration>) database.getAutoMigrations(specsByClass)) {
                            byte startVersion = migration.startVersion;
                            byte endVersion = migration.endVersion;
                            LinkedHashMap migrationsByStart = migrationContainer.migrationsByStart;
                            boolean containsKey;
                            if (migrationsByStart.containsKey((int) startVersion)) {
                                Map targets = (Map) migrationsByStart.get((int) startVersion);
                                if (targets == null) {
                                    targets = EmptyMap.INSTANCE;
                                }
                                containsKey = targets.containsKey((int) endVersion);
                            } else {
                                containsKey = false;
                            }
                            if (!containsKey) {
                                migrationContainer.addMigration(migration);
                            }
                        }
                        // Matches the database's required converter classes and provided classes
                        // against the configuration lists, using a ClassThreadFactory bound to the
                        // database (kinds 1 and 0) for each route.
                        PointerType.routeToBestMatch(
                                database.getRequiredTypeConverters(),
                                (List) configuration.typeConverters,
                                new ClassMatcher((byte) 20),
                                new ClassDescriber((byte) 10),
                                new ThreadFactory(database, (byte) 1));
                        PointerType.routeToBestMatch(
                                database.getRequiredProvidedClasses(),
                                (List) configuration.migrationSpecs,
                                new ClassMatcher((byte) 19),
                                new ClassDescriber((byte) 9),
                                new ThreadFactory(database, (byte) 0));

                        // The database scope is the query context plus a NonCatchingScope that
                        // wraps whatever exception handler element that context holds.
                        CoroutineJob exceptionHandler = (CoroutineJob) queryContext.get(WindowBoundsProvider.exceptionHandlerKey);
                        database.scope = ComposedModifier.createScope(ContextOps.plus(queryContext, new NonCatchingScope(exceptionHandler)));
                        ExecutionContext dispatcherContext = (ExecutionContext) queryContext.get(WindowBoundsProvider.dispatcherKey);
                        CoroutineDispatcherHolder dispatcherHolder = dispatcherContext instanceof CoroutineDispatcherHolder
                                ? (CoroutineDispatcherHolder) dispatcherContext
                                : null;
                        Executor executor;
                        // The dispatcher's own executor is reused when the holder offers one.
                        // Otherwise the dispatcher context is wrapped in a DispatcherExecutor.
                        if (dispatcherHolder == null || (executor = dispatcherHolder.getExecutor()) == null) {
                            executor = new DispatcherExecutor(dispatcherContext);
                        }
                        database.queryExecutor = executor;
                        return (AppDatabase) database;
                    }
                    FunctionHelper.failArgumentMessage("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                } else {
                    FunctionHelper.failArgumentMessage("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                }
                return null;
            }
            case 9:
                // The two label providers read the no-source and untopiced strings from resources
                // each time they are asked, so the current locale's text is used.
                return new MemoryAccessorHolder(
                        container.database(),
                        new DependencyFactory(container, (byte) 23),
                        new DependencyFactory(container, (byte) 24)
                );
            case 10: {
                AppDatabase database = container.database();
                ContainerFunction reviewSessionQueue = new ContainerFunction(container, (byte) 4);
                Context context = container.context;
                SessionStore sessionStore = new SessionStore(context);
                Logger logger = new Logger(container.settingsKeys);
                ArrayList deviceParts = new ArrayList<>();
                // Only non-null, non-blank parts are joined with a space. "Maker" and "Phone 5"
                // give "Maker Phone 5", and two blank parts fall back to "Android".
                for (Object part : (Iterable) CollectionUtil.listOf(new String[]{Build.MANUFACTURER, Build.MODEL})) {
                    String text = (String) part;
                    if (text != null && !StringUtil.isBlank(text)) {
                        deviceParts.add(part);
                    }
                }
                String deviceName = CollectionUtils.joinToString(deviceParts, " ", null, null, null, 62);
                String fallbackName = "Android";
                if (deviceName.length() == 0) {
                    deviceName = "Android";
                }
                FunctionReference writeBackup = new FunctionReference(
                        1,
                        container,
                        AppComponents.class,
                        "writeBackupBeforeFirstSync",
                        "writeBackupBeforeFirstSync(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        (byte) 13
                );
                DbOperationLambda dbOperation = new DbOperationLambda(container, null, (byte) 2);
                File syncDir = new File(context.getFilesDir(), "sync");
                SyncStore journal = new SyncStore(new File(syncDir, "journal.jsonl"));
                DeviceDetailsDefault defaultValueFactory = new DeviceDetailsDefault();
                FileLogSink logStore = container.logStore;
                String manufacturer = LogUploader.sanitizeName(Build.MANUFACTURER);
                String model = LogUploader.sanitizeName(Build.MODEL);
                // This uses the sanitized names. If the model is empty, the manufacturer is kept.
                // If the model already starts with the manufacturer, the model alone is used, so
                // "maker" and "maker X1" give "maker X1". Otherwise the two are joined, so "maker"
                // and "X1" give "maker-X1".
                if (model.length() != 0) {
                    if (manufacturer.length() != 0 && !StringMatch.startsWith(model, manufacturer, true)) {
                        manufacturer = TextUtil.concat(manufacturer, "-", model);
                    } else {
                        manufacturer = model;
                    }
                }
                // An empty result becomes "Android", and the name is cut to at most 40 characters.
                String uploaderName = StringUtil.take(manufacturer.length() != 0 ? manufacturer : fallbackName, 40);
                // The notifier uploads from the shared log store under uploaderName and records
                // the upload time through a reference to setDebugLogLastUploadDate on the settings
                // store.
                Notifier notifier = new Notifier(
                        logStore,
                        uploaderName,
                        new DelayedTask(container, null, (byte) 6),
                        new FunctionAdapter(
                                2,
                                container.settingsKeys,
                                SettingsStore.class,
                                "setDebugLogLastUploadDate",
                                "setDebugLogLastUploadDate(Ljava/time/Instant;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0,
                                (byte) 0
                        )
                );
                return new SyncSession(database, reviewSessionQueue, sessionStore, logger, deviceName,
                        writeBackup, dbOperation, journal, defaultValueFactory, notifier,
                        new ContainerFunction(container, (byte) 5));
            }
            case 11: {
                Object companion = SyncWorker.Companion;
                return new SyncWorker(
                        container.getStatsStore(),
                        container.appScope,
                        DataUtil.observeTables(container.database().getInvalidationTracker().implementation, new String[]{"sync_state"}, new DaoQueryFunction(2, null, (byte) 19)),
                        container.settingsKeys.definitionLanguageSetting,
                        new ContainerFunction(container, (byte) 2)
                );
            }
            case 12:
                return new PageSyncManager(container.database(), container.getDictionary());
            case 13:
                // The review store: before planning a day with no plan it syncs (at most 4 s). This
                // build's books belong to no series.
                return new ReviewRepository(container.database(), (kotlin.jvm.functions.Function1) new DelayedTask(container, null, (byte) 4),
                        (kotlin.jvm.functions.Function1<String, kotlin.Pair<String, String>>) seriesRef -> null);
            case 14:
                // Export settings come from the kind 22 provider when needed. The locale comes
                // from a suspend reference to current() on the container's locale guard.
                return new BackupManager(container.database(), container.context.getCacheDir(), new DependencyFactory(container, (byte) 22), new FunctionReference(
                        1,
                        container.localeRepositoryHolder,
                        LocaleGuard.class,
                        "current",
                        "current(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0,
                        (byte) 12
                ));
            case 15:
                return new RepositoryHolder(
                        container.settingsKeys
                );
            case 16:
                // Kind 25, passed to the importer, emits DownloadEffect into the state holder's
                // sink on every create() and returns Unit.
                return new WordImporter(container.database(), container.getDictionary(), new DependencyFactory(container, (byte) 25));
            case 17: {
                Object companion = BackupExporter.Companion;
                return new BackupExporter(container.database());
            }
            case 18:
                return new TextLayoutCache(
                        new File(
                                container.context.getCacheDir(),
                                "card-height-cache.bin"
                        ),
                        2
                );
            // Kinds 19 and 20 hand back objects from the container instead of building new ones.
            case 19:
                return container.getStatsStore();
            case 20:
                return container.fontStore;
            case 21:
                // Kinds 21 and 27 compute the same flag, whether currentAccount() is non-null, at
                // the moment create() is called.
                return container.getStatsStore().accountStore.currentAccount() != null;
            case 22:
                return AppHelpersKt.buildExportSettings(
                        container.context.getResources()
                );
            case 23:
                return container.context.getString(R.string.home_no_source);
            case 24:
                return container.context.getString(R.string.home_untopiced);
            case 25: {
                FlowCache stateHolder = container.stateHolder;
                ((EventSink) stateHolder.sink).emit(DownloadEffect.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26:
                // Each call opens a new stream over the raw en_words resource, which the caller
                // owns and must close.
                return container.context.getResources().openRawResource(R.raw.en_words);
            case 27:
                return container.getStatsStore().accountStore.currentAccount() != null;
            case 28: {
                // Returns the current account's id, or null when currentAccount() is null.
                UserAccount account = container.getStatsStore().accountStore.currentAccount();
                return account != null ? account.id : null;
            }
            default:
                // The font manager gets the font store through the kind 20 provider and checks
                // files through a reference to canRead(File) on the container's font checker.
                return new FontManager(
                        container.fontCache,
                        container.settingsKeys,
                        new DependencyFactory(container, (byte) 20),
                        container.appScope,
                        (kotlin.jvm.functions.Function1) new FunctionReference(
                                1,
                                container.fontChecker,
                                FileChecker.class,
                                "canRead",
                                "canRead(Ljava/io/File;)Z",
                                0,
                                (byte) 11
                        )
                );
        }
    }
}
