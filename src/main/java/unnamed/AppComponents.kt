/*
 * Wires up the app's shared services as one container. The constructor builds the context, a
 * coroutine scope, settings, locale list and state, log sink and font cache directly, and wraps
 * most other services in LazyHolder objects, each given a provider class and a kind number that
 * picks the service. Typed getters read a holder's value and cast it, and the fields after the
 * init block expose the same holders and objects under the names that screens, pack screens and
 * the launch task use. The remaining methods start sync rounds, publish locale changes, settle the
 * definition language and write a backup before the first sync.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import app.ciji.WordCollectApp
import app.ciji.data.db.AppDatabase
import java.io.File
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

public final class AppComponents(app: WordCollectApp) : AppContainer {
    @Volatile
    @JvmField var ready: Boolean = false
    @JvmField val context: Context
    @JvmField val appScope: AppCoroutineScope
    @JvmField val stateHolder: FlowCache
    @JvmField val preferences: SettingsKeys
    @Volatile
    var locales: List<*>
    val localeFlow: MutableState2
    @JvmField val localeRepository: Sheet
    @JvmField val logStore: FileLogSink
    val databaseLazy: LazyHolder
    val dictionaryLazy: LazyHolder
    @JvmField val wordListLazy: LazyHolder
    val statsLazy: LazyHolder
    val reviewLazy: LazyHolder
    @JvmField val syncLazy: LazyHolder
    val settingsLazy: LazyHolder
    @JvmField val syncBackupLazy: LazyHolder
    val exportLazy: LazyHolder
    @JvmField val fontCache: FontCache
    @JvmField val fontLoader: FileChecker
    @Volatile
    @JvmField var fontStore: WordApiClient
    val accountLazy: LazyHolder
    val reviewStoreLazy: LazyHolder
    val secondStoreLazy: LazyHolder
    val thirdStoreLazy: LazyHolder
    val fourthStoreLazy: LazyHolder
    val fifthStoreLazy: LazyHolder
    @Volatile
    @JvmField var reviewStoreHolder: StoreHolder
    val logLazy: LazyHolder
    val backupLazy: LazyHolder
    @JvmField val clockLazy: LazyHolder
    @Volatile
    var syncSession: SyncSessionHolder
    val sessionLazy: LazyHolder
    val pathLazy: LazyHolder
    val prefsLazy: LazyHolder
    val dispatcherLazy: LazyHolder
    val syncStoreLazy: LazyHolder
    val clientLazy: LazyHolder
    val statsStoreLazy: LazyHolder
    @Volatile
    @JvmField var initialized: Boolean
    val uiLazy: LazyHolder

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so every alias and
     * lazy field declared below this block sees the holders assigned here; moving one of them
     * above the block would read a field that is still unset.
     */
    init {
        val applicationContext = app.applicationContext
        this.context = applicationContext
        this.appScope = CoroutineUtils.createScope(FlowUtil.mergeContext(JobFactory.create(), DispatcherHolder.DEFAULT))
        this.stateHolder = FlowCache(5)
        this.preferences = SettingsKeys(this.context)
        // The locale list is read from the configuration at construction and replaced later by
        // updateLocales; localeFlow is seeded with this same list so the two agree from the start.
        this.locales = AnimateUtils.localesOf(this.context.resources.configuration.locales)
        this.localeFlow = StateFactory.create(this.locales)
        // The locale repository takes both preferences and localeFlow, so it must be built after
        // them.
        this.localeRepository = Sheet(this.preferences, this.localeFlow, DelayedTask(this, null, 0))
        val logsDir = File(this.context.filesDir, "logs")
        this.logStore = FileLogSink(logsDir)
        // Kinds are numbered per provider class: ComponentProvider kind 8 backs the database,
        // which getDatabase casts to AppDatabase, while StoreProvider kind 8 backs the review
        // store. Changing a kind therefore means changing the cast in the matching getter too.
        this.databaseLazy = LazyHolder(ComponentProvider(this, 8))
        this.dictionaryLazy = LazyHolder(ComponentProvider(this, 2))
        this.wordListLazy = LazyHolder(ComponentProvider(this, 12))
        this.statsLazy = LazyHolder(ComponentProvider(this, 13))
        this.reviewLazy = LazyHolder(ComponentProvider(this, 14))
        this.syncLazy = LazyHolder(ComponentProvider(this, 15))
        this.settingsLazy = LazyHolder(ComponentProvider(this, 16))
        this.syncBackupLazy = LazyHolder(ComponentProvider(this, 17))
        this.exportLazy = LazyHolder(ComponentProvider(this, 18))
        val readingFontsDir = File(this.context.filesDir, "reading-fonts")
        val fontSourceProvider = FontSourceProvider(this, 11)
        val fontKey = FontKey("source-serif-4", "Source Serif 4", true, 1.05f, 1209508L,
                "97b2d4da6e3cb494b5a1e66ae176914d852ccabef49e0c02c0df25f3e39aca0b", "/v1/fonts/source-serif-4/file",
                "/v1/fonts/source-serif-4/licence")
        this.fontCache = FontCache(readingFontsDir,
                FontSpec(fontKey, FontUrlProvider(fontSourceProvider, 0),
                        FontUrlProvider(fontSourceProvider, 1), 4))
        // The file checker looks fonts up through fontCache.fontFile, so fontCache must be
        // assigned before this line.
        this.fontLoader = FileChecker(
                MethodRef(1, this.fontCache, FontCache::class.java, "fontFile",
                        "fontFile(Ljava/lang/String;)Ljava/io/File;", 0, 10))
        this.fontStore = WordApiClient(ComponentProvider(this, 19), 8)
        this.accountLazy = LazyHolder(ComponentProvider(this, 29))
        this.reviewStoreLazy = LazyHolder(StoreProvider(this, 8))
        this.secondStoreLazy = LazyHolder(StoreProvider(this, 9))
        this.thirdStoreLazy = LazyHolder(StoreProvider(this, 10))
        this.fourthStoreLazy = LazyHolder(StoreProvider(this, 11))
        this.fifthStoreLazy = LazyHolder(StoreProvider(this, 12))
        this.reviewStoreHolder = StoreHolder(StoreProvider(this, 13), StoreInitializer(this, null, 0), 11)
        this.logLazy = LazyHolder(ComponentProvider(this, 0))
        this.backupLazy = LazyHolder(ComponentProvider(this, 1))
        this.clockLazy = LazyHolder(ComponentProvider(this, 3))
        this.syncSession = SyncSessionHolder(this, 1)
        // Unlike the other holders, this provider gets only a kind and no reference to the
        // container.
        this.sessionLazy = LazyHolder(DefaultProvider(20))
        this.pathLazy = LazyHolder(ComponentProvider(this, 4))
        this.prefsLazy = LazyHolder(ComponentProvider(this, 5))
        this.dispatcherLazy = LazyHolder(ComponentProvider(this, 6))
        this.syncStoreLazy = LazyHolder(ComponentProvider(this, 7))
        this.clientLazy = LazyHolder(ComponentProvider(this, 9))
        this.statsStoreLazy = LazyHolder(ComponentProvider(this, 10))
        this.initialized = true
        this.uiLazy = LazyHolder(ComponentProvider(this, 11))
    }

    // The same services under the names that the screens and factories give them (kinds of
    // ComponentProvider, StoreProvider and DefaultProvider as above).
    /** The pronunciation store (kind 0), the speech service a screen's word player takes. */
    @JvmField val speechService: LazyHolder = logLazy
    /** The speech cache (kind 1). */
    @JvmField val speechCache: kotlin.Lazy<SpeechCache> = lazy { backupLazy.value as SpeechCache }
    /** The search repository (kind 3). */
    @JvmField val searchStateLazy: LazyHolder = clockLazy
    /**
     * This name shares one holder object with searchStateLazy and clockLazy, so all three yield
     * the same value.
     */
    @JvmField val searchRepository: LazyHolder = clockLazy
    /** The translation engine (kind 5) and the lemma resolver (kind 6). */
    @JvmField val translationEngine: LazyHolder = prefsLazy
    @JvmField val lemmaResolverState: LazyHolder = dispatcherLazy
    /** The automatic sync worker (kind 11). */
    @JvmField val lastSyncLazy: LazyHolder = uiLazy
    /** The lookup client, the cached lookups and the image source (store kinds 9, 10 and 12). */
    @JvmField val apiLazy: LazyHolder = secondStoreLazy
    @JvmField val cachedLookupLazy: LazyHolder = thirdStoreLazy
    @JvmField val imageSource: LazyHolder = fifthStoreLazy
    /** The share repository (default kind 20). */
    @JvmField val shareStateLazy: LazyHolder = sessionLazy
    @JvmField val shareRepoState: LazyHolder = sessionLazy
    @JvmField val settingsKeys: SettingsKeys = preferences
    @JvmField val localeRepositoryHolder: Sheet = localeRepository
    @JvmField val fontChecker: FileChecker = fontLoader

    /**
     * The pack catalogue of the pack screens: packs and catalogue files under cacheDir/packs, the
     * server URL as the store provider resolves it (kind 4), the app's language, and the pack
     * bundled in the assets (the stream the first commit's factory kind 14 opens).
     */
    @JvmField val packCatalog: PackCatalog = PackCatalog(File(context.cacheDir, "packs"), StoreProvider(this, 4),
        object : Action {
            // Index 0 of a LocaleList is the user's top preference; toLanguageTag turns it into a
            // tag such as en-US.
            override fun provide(): Any? = context.resources.configuration.locales[0].toLanguageTag()
        },
        object : Action {
            // Every call opens a fresh stream on the bundled asset rather than reusing an earlier
            // one.
            override fun provide(): Any? = context.assets.open("packs/official.science-and-life-1.wcpack")
        })

    /** The pack store (import and removal) of the pack screens, built as the first commit's factory builds it. */
    private val packStore: kotlin.Lazy<PackSyncService> = lazy {
        // Kotlin's lazy runs this block once, on the first dataSource() call, and by default
        // synchronises, so concurrent first calls still build a single store.
        PackSyncService(database(), getDictionary(), ScopedJob(database(), translationEngine.value, getDictionary()),
            // The first commit hands over a notifier that no file of it holds; the imported rows
            // reach the screens through the database's observers.
            object : DiskCacheStore {
                override fun invalidate() {}
            })
    }

    public fun dataSource(): PackSyncService = packStore.value

    public fun database(): AppDatabase = getDatabase()

    /** Starts a sync round now (the settings' "sync now"); a manual round names no automatic trigger. */
    public fun syncNow() {
        // The call returns at once; the round runs on appScope rather than in the caller's scope.
        appScope.launch { getStatsStore().syncRound(null, false) }
    }

    /** The sync service's name for [writeFirstSyncBackup]. */
    public suspend fun writeBackupBeforeFirstSync() = writeFirstSyncBackup()

    // The names that the launch task (AppLaunchTask) gives the same parts.
    @JvmField val settingsStore: FileLogSink = logStore
    val scope: AppCoroutineScope get() = appScope
    /**
     * The lazy keeps the first StatsStore that getStatsStore returns, which comes from
     * statsStoreLazy (component kind 10), not from statsLazy (kind 13).
     */
    val sessionState: kotlin.Lazy<StatsStore> = lazy { getStatsStore() }
    /** Set once the launch task has started the hub's background jobs. */
    @JvmField val backgroundStarted: AtomicBoolean = AtomicBoolean(false)

    public suspend fun checkDefinitionLanguage(): Boolean = restoreSeedExpression()

    public fun wordContextSource(): TopicFeedIndexService = getDictionary()

    public fun syncStore(): StatsStore = getStatsStore()

    /** The licence that came with the downloaded font [name] (FontManager.downloadFont keeps it); empty when none was kept. */
    public fun readingFontLicence(name: String): String = fontCache.licenceFile(name).let { if (it.isFile) it.readText() else "" }

    // A null list re-reads the locales from the current configuration.
    public fun updateLocales(list: LocaleList?) {
        // A null list always republishes the configuration's locales, even when they equal the
        // current list. A given list is published only when it differs.
        if (list == null) {
            val current = AnimateUtils.localesOf(this.context.resources.configuration.locales)
            this.locales = current
            this.localeFlow.updateState(null, current)
            return
        }
        val newLocales = AnimateUtils.localesOf(list)
        // The comparison uses equals, so sending the same locales again publishes nothing.
        if (newLocales != this.locales) {
            this.locales = newLocales
            this.localeFlow.updateState(null, newLocales)
        }
    }

    public fun getDatabase(): AppDatabase {
        // Each getter casts with as, so a holder whose provider yields another type throws
        // ClassCastException on this read rather than at construction.
        return this.databaseLazy.value as AppDatabase
    }

    public fun getAccountStore(): AccountStore {
        return this.accountLazy.value as AccountStore
    }

    public fun getReviewStore(): ServerUrlRepository {
        return this.reviewStoreLazy.value as ServerUrlRepository
    }

    public fun getStatsStore(): StatsStore {
        return this.statsStoreLazy.value as StatsStore
    }

    public fun getDictionary(): TopicFeedIndexService {
        return this.dictionaryLazy.value as TopicFeedIndexService
    }

    public fun getSyncStore(): ContextRepository {
        return this.syncStoreLazy.value as ContextRepository
    }

    public suspend fun restoreSeedExpression(): Boolean {
        val repository = getDatabase().wordCollectionRepository()
        // The settings check and both repository queries are handed over as references, not called
        // here, so the locale repository decides whether and in which order they run.
        val langReference = MethodRef(1, this.preferences, SettingsKeys::class.java,
            "getDefinitionLanguageLegacyChecked", "getDefinitionLanguageLegacyChecked(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7)
        val legacyCheck = DelayedTask(this, null, 2)
        val chineseReference = MethodRef(1, repository, WordCollectionRepository::class.java,
            "hasChineseDictionaryDefinitions",
            "hasChineseDictionaryDefinitions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8)
        val otherReference = MethodRef(1, repository, WordCollectionRepository::class.java,
            "hasOtherDictionaryDefinitions",
            "hasOtherDictionaryDefinitions(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9)

        // The result is cast to Boolean, so the repository call must produce one. A true result is
        // logged and returned to checkDefinitionLanguage's callers.
        val booleanValue = this.localeRepository.preserveLegacyDefinitionLanguage(langReference, legacyCheck,
            chineseReference, otherReference) as Boolean

        if (booleanValue) {
            AppLog.log(LogLevel.INFO,
                "[definitions] preserved legacy zh for English-locale upgrade")
        }
        return booleanValue
    }

    public suspend fun writeFirstSyncBackup() {
        val syncDir = File(this.context.filesDir, "sync")
        syncDir.mkdirs()
        // The backup is exported before any old file is deleted, so if the export throws, the
        // earlier backups in the sync directory stay in place.
        val backup = (this.syncBackupLazy.value as WordCollectBackupUseCase)
                .exportBackup(Instant.now()).toByteArray()
        // listFiles returns null when syncDir is not a readable directory, and the check then
        // deletes nothing; which files are removed is left to BackupFileFilter.
        val listedFiles = syncDir.listFiles(BackupFileFilter(0))
        if (listedFiles != null) {
            for (file in listedFiles) {
                file.delete()
            }
        }
        // The name carries the current time in milliseconds, so each run writes a new file beside
        // whatever the filter left.
        FileIo.writeBytes(File(syncDir,
                "before-first-sync-" + System.currentTimeMillis() + ".json"), backup)
        AppLog.log(LogLevel.INFO,
            "[sync] backup before the first sync written: " + backup.size + " bytes")
    }
}
