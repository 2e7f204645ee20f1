/*
 * Builds one application object per call to provide(), chosen by the byte taskId stored at
 * construction, taking shared pieces such as the database, DAO, settings, scope holder and state
 * machine from the AppContainer. Many branches pass along further ArgumentFactory or
 * PronunciationStoreKtContentEquals instances. These are bound to the same container with another
 * tag, so a dependency is resolved only when the receiving object asks for it. The largest branch,
 * tag 8, first copies an old-schema database file, then assembles and configures the AppDatabase
 * with its migrations, journal mode, callbacks and executors. Any Throwable raised inside is
 * rethrown unchanged through sneakyThrow, so checked exceptions escape provide() undeclared.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import app.ciji.data.db.AppDatabase;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Lazily creates one of the app's components, selected by {@code taskId}.
 */
public final class ArgumentFactory implements Action {
    /**
     * Picks the branch in provide(); values 0 to 28 have their own case and every other byte value
     * falls to the default branch.
     */
    public final byte taskId;
    public final AppContainer container;

    /**
     * Only stores both values; no work happens until provide() is called, so factories can be
     * created early and passed around cheaply.
     */
    public ArgumentFactory(AppContainer container, byte taskId) {
        this.taskId = taskId;
        this.container = container;
    }

    @Override
    public final Object provide() {
        // The try spans every branch, so IOException from opening an asset and any database error
        // reach the single catch at the end.
        try {
            switch (this.taskId) {
                // Pronunciation data lives in a "pronunciation" folder of the cache directory,
                // with a tag-21 callback bound to the same container.
                case 0:
                    AppContainer appContainer = this.container;
                    Object pronunciationCompanion = PronunciationStore.Companion;
                    File file = new File(appContainer.context.getCacheDir(), "pronunciation");
                    PronunciationStoreKtContentEquals pronunciationStoreKtContentEqualsArgumentFactory = new PronunciationStoreKtContentEquals(appContainer, (byte) 21);
                    return new PronunciationStore(file, pronunciationStoreKtContentEqualsArgumentFactory);
                // The tag-27 and tag-28 factories below supply the sync server URL and the region
                // code on demand, so the preset store reads them only when it needs them rather
                // than at construction.
                case 1:
                    AppContainer appContainer2 = this.container;
                    Context context = appContainer2.context;
                    File file2 = new File(context.getCacheDir(), "quick_action_presets");
                    ArgumentFactory pronunciationStoreKtContentEqualsArgumentFactory2 = new ArgumentFactory(appContainer2, (byte) 27);
                    ArgumentFactory pronunciationStoreKtContentEqualsArgumentFactory3 = new ArgumentFactory(appContainer2, (byte) 28);
                    PronunciationStoreKtContentEquals pronunciationStoreKtContentEqualsArgumentFactory4 = new PronunciationStoreKtContentEquals(appContainer2, (byte) 0);
                    return new QuickActionPresetStore(file2, pronunciationStoreKtContentEqualsArgumentFactory2, pronunciationStoreKtContentEqualsArgumentFactory3, pronunciationStoreKtContentEqualsArgumentFactory4, new PronunciationStoreKtContentEquals(appContainer2, (byte) 1));
                case 2:
                    // Each call builds a new AppDao over the container's database.
                    return new AppDao(this.container.database());
                case 3:
                    AppContainer appContainer3 = this.container;
                    // Reads the current value of presetStoreState and casts it, so that state must
                    // hold a QuickActionPresetStore when this branch runs.
                    return new Dispatcher(appContainer3.database(), (QuickActionPresetStore) appContainer3.presetStoreState.getValue(), new SettingsWrapper(appContainer3.settings), new PronunciationStoreKtContentEquals(appContainer3, (byte) 9), new ImageSizer(appContainer3, null, (byte) 0));
                case 4:
                    AppContainer appContainer4 = this.container;
                    Object obj = SpeechCache.CONTROL_CHARS;
                    // Speech files go under getNoBackupFilesDir(), which Android's automatic
                    // backup leaves out, unlike the cache folders used by other branches.
                    return new SpeechCache(new File(appContainer4.context.getNoBackupFilesDir(), "speech"), new PronunciationStoreKtContentEquals(appContainer4, (byte) 14), new TtsService(appContainer4, null), appContainer4.settings, appContainer4.scopeHolder, new PronunciationStoreKtContentEquals(appContainer4, (byte) 15));
                case 5:
                    AppContainer appContainer5 = this.container;
                    return new BackupScheduler(appContainer5.settings, new PronunciationStoreKtContentEquals(appContainer5, (byte) 13), new ImageSizer(appContainer5, null, (byte) 6), appContainer5.scopeHolder);
                case 6:
                    AppContainer appContainer6 = this.container;
                    // Update downloads are kept in an "updates" folder of the cache directory.
                    return new UpdateChecker(new UpdateManifestParser(), new CacheDirs(new File(appContainer6.context.getCacheDir(), "updates")), new SettingsSource(appContainer6.settings));
                case 7:
                    return new LemmaProvider(new PronunciationStoreKtContentEquals(this.container, (byte) 22));
                case 8: {
                    // Kept in a local so the journal-mode choice further down can compare against
                    // it by identity.
                    JournalMode truncate = JournalMode.TRUNCATE;
                    AppContainer appContainer7 = this.container;
                    Context context2 = appContainer7.context;
                    // getDatabasePath resolves the name inside the app's database directory; the
                    // file need not exist yet on a first launch.
                    File databasePath = context2.getDatabasePath("wordcollect.db");
                    // Backup copies live in files/db-backups, outside the cache, so the system
                    // does not clear them when storage runs low.
                    File file3 = new File(context2.getFilesDir(), "db-backups");
                    if (databasePath.exists()) {
                        // Keep a copy of an old-schema database before it is migrated to version 7
                        Object success = null;
                        try {
                            // Flag 1 opens the file read-only, so reading the version cannot
                            // change the file before it is copied.
                            SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(databasePath.getPath(), null, 1);
                            int version;
                            // If getVersion throws, the handle is closed with the failure attached
                            // and the error is rethrown to the outer catch, which turns it into a
                            // Failure instead of stopping the database build.
                            try {
                                version = openDatabase.getVersion();
                            } catch (Throwable th) {
                                RuntimeHelpers.closeFinally(openDatabase, th);
                                throw th;
                            }
                            openDatabase.close();
                            // Version 0 is a file with no schema version set, and 7 or more needs
                            // no migration, so only 1 to 6 are copied; for example version 5 gives
                            // the copy wordcollect.db.v5.
                            if (version > 0 && version < 7) {
                                file3.mkdirs();
                                File file4 = new File(file3,
                                        databasePath.getName() + ".v" + version);
                                // An existing copy for that version is left as it is, so a later
                                // launch that still sees the old version does not overwrite the
                                // first copy.
                                if (!file4.exists()) {
                                    // The WAL and shared-memory side files are copied with
                                    // matching suffixes, e.g. wordcollect.db-wal to
                                    // wordcollect.db.v5-wal, so the copy keeps changes not yet
                                    // checkpointed into the main file.
                                    for (String suffix : (List<String>) SharedUtils.listOf(new String[]{"", "-wal", "-shm"})) {
                                        File file5 = new File(databasePath.getPath() + suffix);
                                        if (file5.exists()) {
                                            File file6 = new File(file4.getPath() + suffix);
                                            FileUtils.copyTo(file5, file6, 4);
                                        }
                                    }
                                    // Logged only when a new copy was made, with its name and size
                                    // in bytes.
                                    Fsrs.log(LogLevel.INFO, "[database] copied version " + version
                                            + " before migrating to 7: " + file4.getName() + ", "
                                            + file4.length() + " bytes");
                                }
                                // Trimming runs whenever an old version is seen, even if no new
                                // copy was made; backups are matched by the database file name.
                                String backupPattern = databasePath.getName();
                                DatabaseSupport.trimBackups(file3, backupPattern);
                                // Holding the backup file rather than a Failure means the check
                                // below finds no exception.
                                success = file4;
                            }
                        } catch (Throwable throwable) {
                            // Any failure while reading the version or copying is held as a
                            // Failure, so a backup problem is logged but never prevents the
                            // database from being built.
                            success = new Failure(throwable);
                        }
                        // success is still null when the file was missing or its version was
                        // outside 1 to 6, and nothing is logged then.
                        if (success != null) {
                            Throwable th = ResultWrapper.exceptionOrNull(success);
                            if (th != null) {
                                Fsrs.logErrorWithCause(
                                        "[database] could not copy the database before migrating: "
                                                + th.getMessage(), null);
                            }
                            File backup = (File) (success instanceof Failure ? null : success);
                        }
                    }
                    Context appContext = appContainer7.context;
                    String absolutePath = databasePath.getAbsolutePath();
                    // A blank path or the name ":memory:" is rejected through Checks.failMessage,
                    // and the branch then returns null.
                    if (!TextTrim.isBlank(absolutePath)) {
                        if (!absolutePath.equals(":memory:")) {
                            TypeConverter databaseClass = ClassResolver.resolve(AppDatabase.class);
                            ArrayList callbacks = new ArrayList<>();
                            ArrayList typeConverters = new ArrayList<>();
                            ArrayList converterSpecs = new ArrayList<>();
                            // Holds migrations keyed by start version and then end version; auto
                            // migrations are merged in later only where no migration covers the
                            // same pair.
                            MigrationContainer migrationContainer = new MigrationContainer((byte) 2);
                            LinkedHashSet<Integer> migrationsNotNeededFrom = new LinkedHashSet<>();
                            LinkedHashSet<Integer> migrationStartAndEndVersions = new LinkedHashSet<>();
                            ArrayList autoMigrationSpecs = new ArrayList<>();
                            // Two of the steps come from this shared source through
                            // ProvidedMigration with tags 0 and 1; the other four are
                            // AppDatabaseMigration with explicit versions, 2 to 3 and 4 to 7.
                            ProvidedValueFactory migrationSource = new ProvidedValueFactory((byte) 21);
                            MigrationSpec[] migrations = Arrays.copyOf(new MigrationSpec[]{new ProvidedMigration(migrationSource, (byte) 0),
                                    new AppDatabaseMigration(2, 3, (byte) 0),
                                    new ProvidedMigration(migrationSource, (byte) 1),
                                    new AppDatabaseMigration(4, 5, (byte) 1),
                                    new AppDatabaseMigration(5, 6, (byte) 2),
                                    new AppDatabaseMigration(6, 7, (byte) 3)}, 6);
                            // Collects every start and end version, such as 2, 3, 4, 5, 6 and 7
                            // plus those of the provided steps, for the consistency check below.
                            for (MigrationSpec migration : migrations) {
                                migrationStartAndEndVersions.add((int) migration.startVersion);
                                migrationStartAndEndVersions.add((int) migration.endVersion);
                            }
                            MigrationSpec[] migrationsCopy = Arrays.copyOf(migrations, migrations.length);
                            for (MigrationSpec migration : migrationsCopy) {
                                migrationContainer.add(migration);
                            }
                            // AppDatabase.CALLBACK is the only open callback passed in the
                            // configuration.
                            callbacks.add(AppDatabase.CALLBACK);
                            SqliteExecutor defaultExecutor = ExecutorsHolder.DEFAULT;
                            // A version that is also listed in migrationsNotNeededFrom is reported
                            // as an inconsistency, and the build returns null.
                            if (!migrationStartAndEndVersions.isEmpty()) {
                                Iterator iterator = migrationStartAndEndVersions.iterator();
                                while (iterator.hasNext()) {
                                    int startVersion = ((Number) iterator.next()).intValue();
                                    if (migrationsNotNeededFrom.contains(startVersion)) {
                                        Checks.fail(Format.concat("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ", startVersion));
                                        return null;
                                    }
                                }
                            }
                            SchemaHelper schemaHelper = new SchemaHelper((byte) 29);
                            // The "activity" service is the ActivityManager; the instanceof check
                            // turns any other result into null, which then selects write-ahead
                            // logging.
                            Object systemService = appContext != null ? appContext.getSystemService("activity") : null;
                            ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                            // Low-RAM devices skip write-ahead logging
                            JournalMode journalMode = (activityManager != null && activityManager.isLowRamDevice()) ? truncate : JournalMode.WRITE_AHEAD_LOGGING;
                            // Write-ahead logging gets its own WalExecutor, while truncate mode
                            // uses the shared default executor.
                            SqliteExecutor queryExecutor = journalMode != truncate ? new WalExecutor() : defaultExecutor;
                            DispatcherHandle dispatcherHandle = DispatcherRegistry.DEFAULT;
                            ExecutionContext coroutineContext = DefaultContexts.DEFAULT;
                            // The configuration bundles everything chosen above; it is handed to
                            // ConnectionFactory, and its callback lists are run further down.
                            DatabaseConfiguration configuration = new DatabaseConfiguration(appContext, absolutePath, migrationContainer, callbacks, journalMode, migrationsNotNeededFrom, typeConverters, converterSpecs, autoMigrationSpecs, schemaHelper, coroutineContext, queryExecutor);
                            // The generated implementation is looked up for AppDatabase first and,
                            // if that yields null, for the type resolved from the class at the
                            // start.
                            BaseDatabase database = (BaseDatabase) DatabaseSupport.createGenerated(AppDatabase.class);
                            if (database == null) {
                                Class type = databaseClass.type;
                                database = (BaseDatabase) DatabaseSupport.createGenerated(type);
                            }
                            // Queries are allowed on the main thread, so callers of this database
                            // are not forced onto a background thread.
                            database.allowMainThreadQueries = true;
                            OpenHelper openHelper = database.createOpenHelper();
                            BinaryFunctionReference transactionContext = new BinaryFunctionReference(2, database, FeedbackUiKt.class, "withTransactionContext",
                                    "withTransactionContext(Landroidx/room3/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    1, (byte) 8);
                            // The open delegate is built from the configuration, the generated
                            // open helper and a two-argument reference to
                            // FeedbackUiKt.withTransactionContext bound to this database.
                            database.openDelegate = new ConnectionFactory(configuration, openHelper, transactionContext);
                            database.invalidationTracker = database.createInvalidationTracker();
                            LinkedHashMap providedSpecs = new LinkedHashMap<>();
                            Set requiredSpecs = database.autoMigrationSpecs();
                            int size = autoMigrationSpecs.size();
                            // used[j] records which provided auto-migration spec was claimed; the
                            // provided list is empty in this branch, so size is 0.
                            boolean[] used = new boolean[size];
                            Iterator specIterator = requiredSpecs.iterator();
                            // Every spec the database requires must match a provided one, searched
                            // from the end of the list so the last match wins; with an empty
                            // provided list, any required spec ends the build with a null return.
                            while (specIterator.hasNext()) {
                                TypeConverter spec = (TypeConverter) specIterator.next();
                                int found = -1;
                                for (int j = autoMigrationSpecs.size() - 1; j >= 0; j--) {
                                    if (spec.matches(autoMigrationSpecs.get(j))) {
                                        used[j] = true;
                                        found = j;
                                        break;
                                    }
                                }
                                if (found < 0) {
                                    Checks.fail(FormatUtils.format("A required auto migration spec (", spec.describe(),
                                            ") is missing in the database configuration."));
                                    return null;
                                }
                                providedSpecs.put(spec, autoMigrationSpecs.get(found));
                            }
                            // Every provided spec must have been claimed by a required one; an
                            // unclaimed spec is reported and the branch returns null.
                            for (int j = autoMigrationSpecs.size() - 1; j >= 0; j--) {
                                if (j >= size || !used[j]) {
                                    Checks.failMessage("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                    return null;
                                }
                            }
                            // Migrations from resolveMigrations are added only when the container
                            // has none for the same start and end pair, so an existing step such
                            // as 2 to 3 takes precedence over a generated one.
                            for (MigrationSpec migration : (List<MigrationSpec>) database.resolveMigrations(providedSpecs)) {
                                byte startVersion = migration.startVersion;
                                byte endVersion = migration.endVersion;
                                LinkedHashMap migrationMap = migrationContainer.migrationMap;
                                boolean containsKey;
                                // A start version that is present but maps to null counts as
                                // having no end versions.
                                if (migrationMap.containsKey((int) startVersion)) {
                                    Map targets = (Map) migrationMap.get((int) startVersion);
                                    if (targets == null) {
                                        targets = Maps.EMPTY;
                                    }
                                    containsKey = targets.containsKey((int) endVersion);
                                } else {
                                    containsKey = false;
                                }
                                if (!containsKey) {
                                    migrationContainer.add(migration);
                                }
                            }
                            // Write callbacks from the database and the configuration are run
                            // before the read callbacks.
                            TaskRunner.runAll(database.getWriteCallbacks(), (List) configuration.writeCallbacks, new DispatchFunction((byte) 5), new ErrorHandler((byte) 11), new MigrationCallback(database, (byte) 1));
                            TaskRunner.runAll(database.getReadCallbacks(), (List) configuration.readCallbacks, new DispatchFunction((byte) 4), new ErrorHandler((byte) 10), new MigrationCallback(database, (byte) 0));
                            // The transaction scope is built on the default coroutine context
                            // together with its Job, fetched by JOB_KEY and wrapped in
                            // WriterWrapper.
                            JobHandle parentJob = (JobHandle) coroutineContext.get(Fsrs.JOB_KEY);
                            database.transactionScope = RuntimeHelpers.createScope(RoomTransactions.withContext(coroutineContext, new WriterWrapper(parentJob)));
                            // The query executor comes from the element at INCREMENTER_KEY: a
                            // LayoutConfig with a non-null executor is used directly, and anything
                            // else, including null, is wrapped in DirectExecutor.
                            ContextElement element = coroutineContext.get(Fsrs.INCREMENTER_KEY);
                            ExecutionContext dispatcher = (ExecutionContext) element;
                            LayoutConfig executorDispatcher;
                            if (dispatcher instanceof LayoutConfig) {
                                executorDispatcher = (LayoutConfig) dispatcher;
                            } else {
                                executorDispatcher = null;
                            }
                            Executor executor;
                            if (executorDispatcher == null || (executor = executorDispatcher.getExecutor()) == null) {
                                executor = new DirectExecutor(dispatcher);
                            }
                            database.queryExecutor = executor;
                            // Reached only when every check above has passed.
                            return (AppDatabase) database;
                        }
                        Checks.failMessage("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                    } else {
                        Checks.failMessage("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                    }
                    // Both rejected paths end here with null if Checks.failMessage returns.
                    return null;
                }
                case 9:
                    AppContainer appContainer8 = this.container;
                    // Built from a tag-11 callback and a reference to LemmaProvider.lemma(String)
                    // on the provider in lemmaProviderState, so lemma lookups go through that
                    // shared provider.
                    PronunciationStoreKtContentEquals lemmaCallback = new PronunciationStoreKtContentEquals(appContainer8, (byte) 11);
                    LemmaProvider lemmaProvider = (LemmaProvider) appContainer8.lemmaProviderState.getValue();
                    UnaryFunctionReference lemmaReference = new UnaryFunctionReference(1, lemmaProvider, LemmaProvider.class, "lemma", "lemma(Ljava/lang/String;)Ljava/lang/String;", 0,
                            (byte) 6);
                    return new LemmaRepository(lemmaCallback, lemmaReference);
                case 10:
                    AppContainer appContainer9 = this.container;
                    AppDatabase id2 = appContainer9.database();
                    AppDao pronunciationStoreKtContentEqualsArgumentFactory5 = appContainer9.dao();
                    // The ScopedJob also receives database(), dao() and the shared LemmaProvider
                    // from lemmaProviderState.
                    return new ContextRepository(id2, pronunciationStoreKtContentEqualsArgumentFactory5, new ScopedJob(appContainer9.database(), (LemmaProvider) appContainer9.lemmaProviderState.getValue(), appContainer9.dao()));
                case 11:
                    AppContainer appContainer10 = this.container;
                    // Resolves the server URL from the region settings and the state machine's
                    // region name; tag 27 computes the same value.
                    return appContainer10.regionSettings().resolveServerUrl(appContainer10.stateMachine().regionName());
                case 12:
                    AppContainer textMapping = this.container;
                    AppDatabase lexeme = textMapping.database();
                    AppDao index = textMapping.dao();
                    return new ProgressQuery(lexeme, index);
                case 13:
                    return this.container.createGraph();
                case 14:
                    // Opens the bundled pack from the app assets; the stream is returned open, so
                    // whoever receives it must close it.
                    InputStream assets = this.container.context.getAssets().open("packs/official.science-and-life-1.wcpack");
                    return assets;
                case 15:
                    AppContainer appContainer11 = this.container;
                    // Like tag 10, it passes a ScopedJob built on the database, the DAO and the
                    // LemmaProvider from lemmaProviderState.
                    return new PackSyncService(appContainer11.database(), appContainer11.dao(), new ScopedJob(appContainer11.database(), (LemmaProvider) appContainer11.lemmaProviderState.getValue(), appContainer11.dao()), new PronunciationStoreKtContentEquals(appContainer11, (byte) 4));
                case 16:
                    AppContainer appContainer12 = this.container;
                    return new ReviewSessionFactory(appContainer12.database(), new PronunciationStoreKtContentEquals(appContainer12, (byte) 5), new PronunciationStoreKtContentEquals(appContainer12, (byte) 6), new PronunciationStoreKtContentEquals(appContainer12, (byte) 7), new Provider(appContainer12, (byte) 5));
                case 17: {
                    AppContainer appContainer13 = this.container;
                    AppDatabase database4 = appContainer13.database();
                    PronunciationStoreKtContentEquals syncCallback = new PronunciationStoreKtContentEquals(appContainer13, (byte) 18);
                    CacheDirs deviceDirs = new CacheDirs(appContainer13.context);
                    PageLoader pageLoader = new PageLoader(appContainer13.settings);
                    // The display name joins the non-null, non-blank manufacturer and model with a
                    // space, e.g. "Acme X1"; if both are blank it falls back to "Android".
                    Iterable deviceParts = SharedUtils.listOf(new String[]{Build.MANUFACTURER, Build.MODEL});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : deviceParts) {
                        String partName = (String) part;
                        if (partName != null && !TextTrim.isBlank(partName)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String device = CollectionUtils.joinToString(nonBlankParts, " ", null, null, null, 62);
                    String fallbackName = "Android";
                    if (device.length() == 0) {
                        device = "Android";
                    }
                    // Lets the state machine write a backup before the first sync through the
                    // container's writeBackupBeforeFirstSync.
                    UnaryFunctionReference writeBackup = new UnaryFunctionReference(1, appContainer13, AppContainer.class, "writeBackupBeforeFirstSync", "writeBackupBeforeFirstSync(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 13);
                    MemoryPolicy memoryPolicy = new MemoryPolicy(appContainer13, null, (byte) 2);
                    // The sync journal is a JSON-lines file under files/sync.
                    File journalFile = new File(new File(appContainer13.context.getFilesDir(), "sync"), "journal.jsonl");
                    JournalWriter journalWriter = new JournalWriter(journalFile);
                    ProvidedValueFactory valueFactory = new ProvidedValueFactory((byte) 20);
                    SyncStore syncStore = appContainer13.syncStore;
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // The log-upload device id uses the sanitized parts: if they come out as
                    // "acme" and "x1" it is "acme-x1", a model "acme-x1" stays "acme-x1", and an
                    // empty model leaves just "acme".
                    String key = NameSanitizer.sanitize(manufacturer);
                    String sanitizedModel = NameSanitizer.sanitize(model);
                    // Prefer "manufacturer-model" unless the model already names the manufacturer
                    if (sanitizedModel.length() != 0) {
                        if (key.length() != 0 && !StringExt.startsWith(sanitizedModel, key, true)) {
                            key = FormatUtils.format(key, "-", sanitizedModel);
                        } else {
                            key = sanitizedModel;
                        }
                    }
                    // The id is cut to at most 40 characters, and "Android" is used when both
                    // sanitized parts are empty.
                    String deviceId = TextTrim.take(key.length() != 0 ? key : fallbackName, 40);
                    ImageSizer imageSizer = new ImageSizer(appContainer13, null, (byte) 7);
                    // Upload times are recorded through SettingsStore.setDebugLogLastUploadDate on
                    // the container's settings.
                    BinaryFunctionReference setUploadDate = new BinaryFunctionReference(2, appContainer13.settings, SettingsStore.class, "setDebugLogLastUploadDate", "setDebugLogLastUploadDate(Ljava/time/Instant;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 0);
                    LogUploader logUploader = new LogUploader(syncStore, deviceId, imageSizer, setUploadDate);
                    PronunciationStoreKtContentEquals stateCallback = new PronunciationStoreKtContentEquals(appContainer13, (byte) 20);
                    return new StateMachine(database4, syncCallback, deviceDirs, pageLoader, device, writeBackup, memoryPolicy, journalWriter, valueFactory, logUploader, stateCallback);
                }
                case 18: {
                    AppContainer appContainer14 = this.container;
                    Object syncCompanion = SyncWorker.Companion;
                    StateMachine stateMachine = appContainer14.stateMachine();
                    CoroutineScopeHolder scopeHolder = appContainer14.scopeHolder;
                    // A flow over the database invalidation tracker for the "sync_state" table, so
                    // the worker sees changes to sync state rows.
                    ChainedFlowCollector flow = RoomFlows.createFlow(appContainer14.database().getInvalidationTracker().tracker, new String[]{"sync_state"}, new DatabaseProgressCallback(2, null, (byte) 22));
                    SyncStoreSettings syncSettings = appContainer14.settings.syncSettings;
                    PronunciationStoreKtContentEquals workerCallback = new PronunciationStoreKtContentEquals(appContainer14, (byte) 16);
                    return new SyncWorker(stateMachine, scopeHolder, flow, syncSettings, workerCallback);
                }
                case 19:
                    // Returns whatever the container's stateMachine() gives; nothing is built
                    // here.
                    return this.container.stateMachine();
                case 20:
                    AppContainer contentString = this.container;
                    return new ReviewRepository(contentString.database(), new ImageSizer(contentString, null, (byte) 5), new ReviewRepositoryFactory(contentString, (byte) 1));
                case 21:
                    AppContainer appContainer15 = this.container;
                    // Images are cached in the cache directory, and the current source is read
                    // through a reference to CurrentSource.current.
                    return new ImageCache(appContainer15.database(), appContainer15.context.getCacheDir(), new PronunciationStoreKtContentEquals(appContainer15, (byte) 3), new UnaryFunctionReference(1, appContainer15.currentSource, CurrentSource.class, "current", "current(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 12));
                case 22:
                    return new PreferenceStore(this.container.settings);
                case 23:
                    AppContainer appContainer16 = this.container;
                    return new ImportRepository(appContainer16.database(), appContainer16.dao(), new PronunciationStoreKtContentEquals(appContainer16, (byte) 10));
                case 24:
                    AppContainer appContainer24 = this.container;
                    Object backupCompanion = BackupExporter.Companion;
                    return new BackupExporter(appContainer24.database());
                case 25:
                    // Card heights persist in a single file in the cache directory; the 2 is
                    // passed straight to CardHeightCache.
                    return new CardHeightCache(new File(this.container.context.getCacheDir(), "card-height-cache.bin"), 2);
                case 26:
                    // Hands out the container's clock; the default branch wraps this tag in a
                    // factory for its Delegate.
                    return this.container.clock;
                case 27:
                    AppContainer appContainer19 = this.container;
                    // Same computation as tag 11; QuickActionPresetStore receives this tag as its
                    // server-URL supplier.
                    return appContainer19.regionSettings().resolveServerUrl(appContainer19.stateMachine().regionName());
                case 28: {
                    // Works out the region code that the tag-1 preset store reads through its
                    // tag-28 factory.
                    AppContainer appContainer17 = this.container;
                    RegionSettings regionSettings = appContainer17.regionSettings();
                    String regionName = appContainer17.stateMachine().regionName();
                    StateMachine split = appContainer17.stateMachine();
                    String regionOverride = ((SyncSnapshot) split.developerUrl.getValue()).regionOverride;
                    String region = null;
                    // A developer override from the snapshot wins; otherwise the regionUrl of the
                    // current sync source is used, and region stays null if there is no source.
                    if (regionOverride == null) {
                        SyncSource source = split.stateStore.current();
                        if (source != null) {
                            region = source.regionUrl;
                        }
                    } else {
                        region = regionOverride;
                    }
                    RegionCode regionCode;
                    // With no region and no usable region name, the stored region setting is used,
                    // or the detected default when it is unset; a fresh install with neither gets
                    // detectDefaultRegion().
                    if (region == null && (regionName == null || TextTrim.isBlank(regionName))) {
                        regionCode = (RegionCode) regionSettings.settings.region.getValue();
                        if (regionCode == null) {
                            regionCode = regionSettings.detectDefaultRegion();
                        }
                    } else {
                        // Otherwise region is tried with regionFromName, then regionName with
                        // regionFromUrl, and CN is the last fallback, so this path never yields
                        // null.
                        regionCode = NetworkUtils.regionFromName(region);
                        if (regionCode == null) {
                            regionCode = NetworkUtils.regionFromUrl(regionName);
                            if (regionCode == null) {
                                regionCode = RegionCode.CN;
                            }
                        }
                    }
                    return regionCode.code;
                }
                // Every tag without its own case, including negative bytes and 29 and above,
                // builds the Delegate.
                default:
                    AppContainer appContainer18 = this.container;
                    // The Delegate gets a tag-26 factory, so it reads the container's clock
                    // lazily, plus a reference to FontCache.canRead for checking files.
                    return new Delegate(appContainer18.watcher, appContainer18.settings, new ArgumentFactory(appContainer18, (byte) 26), appContainer18.scopeHolder, new UnaryFunctionReference(1, appContainer18.fontCache, FontCache.class, "canRead", "canRead(Ljava/io/File;)Z", 0, (byte) 11));
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; the throw keyword here only lets the compiler see that
            // the path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception is thrown as
        // is, not wrapped.
        throw (T) thrown;
    }
}
