package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The Home feed model: the saved sentences grouped four ways by CatalogTask (kind 0) over the
 * database, and the page the screen shows ([feed], built by PackListCollector case 0 from the
 * stored grouping, the one chosen now and the groups), plus the side of the feed's bar ([sort]).
 * Choosing a grouping records it as the last one, so the next start shows it again.
 */
class PageGroup(
    private val scope: CoroutineScope,
    sections: Flow<Any?>,
    storedGrouping: Flow<SortOrder>,
    side: Flow<Sort>,
    private val recordGrouping: suspend (SortOrder) -> Unit,
    private val storeSide: suspend (Sort) -> Unit,
) {
    private val chosen = MutableStateFlow<SortOrder?>(null)

    @JvmField
    val feed: StateFlow<Any?> = combine(
        storedGrouping,
        chosen,
        sections,
        @Suppress("UNCHECKED_CAST")
        (PackListCollector(4, null, 0) as suspend (Any?, Any?, Any?) -> Any?),
    ).stateIn(scope, SharingStarted.Eagerly, PackListState(3))

    @JvmField
    val sort: StateFlow<Sort> = side.stateIn(scope, SharingStarted.Eagerly, Sort.Right)

    /** Shows the feed grouped by [grouping] and keeps that as the last grouping. */
    fun select(grouping: SortOrder) {
        chosen.value = grouping
        scope.launch { recordGrouping(grouping) }
    }

    /** Moves the feed's bar to [side]. */
    fun setSide(side: Sort) {
        scope.launch { storeSide(side) }
    }

    companion object {
        /** The bookmark type under which the last grouping chosen is kept. */
        private const val LAST = "last"

        /**
         * The Home feed model of the app: the five table flows of [components]' database, the
         * last grouping kept in the bookmarks table (the newest "last" entry) and the bar side
         * kept in the settings (homeSearchSide).
         */
        @JvmStatic
        fun forApp(components: AppComponents, scope: CoroutineScope): PageGroup {
            val database = components.database()
            val resources = components.context.resources
            val host = CatalogHost(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault()),
                label { resources.getString(app.ciji.R.string.home_no_source) },
                label { resources.getString(app.ciji.R.string.home_untopiced) },
                label { resources.getString(app.ciji.R.string.home_no_pack) },
                object : BiInvokable {
                    override fun invoke(name: Any?, language: Any?): Any? = if (language == null) name else "$name ($language)"
                },
            )
            @Suppress("UNCHECKED_CAST")
            val sourcesAndPacks = combine(
                database.imageDao().observeSources(),
                database.importedPacksRepository().importedPacksFlow(),
            ) { sources, packs -> PageKey(sources, packs) }
            val topicsAndEntries = combine(
                RoomFlows.createFlow(database, arrayOf("topics"), TopicQuery2(database.bookDao(), null, 1)),
                RoomFlows.createFlow(database, arrayOf("topic_feed_entries"), TopicQuery2(database.bookDao(), null, 4)),
            ) { topics, entries -> PageKey(topics, entries) }
            @Suppress("UNCHECKED_CAST")
            val sections = sections(
                host,
                database.wordContextRepository().observeAll() as Flow<List<*>>,
                database.wordCollectionRepository().observeWordCollectionsTable() as Flow<List<*>>,
                database.wordCollectionRepository().observePhrases() as Flow<List<*>>,
                sourcesAndPacks,
                topicsAndEntries,
            )
            val storedGrouping = QueryFlow.createFlow(database, arrayOf("bookmarks")) { connection: Any?, _: Any? ->
                (connection as Database).db.rawQuery(
                    "SELECT groupBy FROM bookmarks WHERE type = ? ORDER BY updateDate DESC LIMIT 1", arrayOf(LAST),
                ).use { if (it.moveToFirst()) it.getString(0) else null }
            }.map { key -> SortOrder.entries.firstOrNull { it.label == key } ?: SortOrder.DateDesc }
            val settings = components.preferences
            val side = settings.settingsStore.data.map { prefs ->
                if (prefs[SettingsKeys.homeSearchSideKey] == Sort.Left.key) Sort.Left else Sort.Right
            }
            return PageGroup(
                scope, sections, storedGrouping, side,
                { grouping -> recordGrouping(database, grouping) },
                { choice -> settings.setHomeSearchSide(choice.key) },
            )
        }

        private fun label(text: () -> String): Action = object : Action {
            override fun invoke(): Any? = text()
        }

        /**
         * Keeps [grouping] as the last one: the first "last" entry is rewritten (its id, type and
         * addDate stay), else a new one is made, as DailyEntryRecorder.recordEntry does.
         */
        private suspend fun recordGrouping(database: AppDatabase, grouping: SortOrder) {
            val block = { connection: Any?, _: Any? ->
                val db = (connection as Database).db
                val now = Instant.now().toEpochMilli()
                val id = db.rawQuery("SELECT id FROM bookmarks WHERE type = ? LIMIT 1", arrayOf(LAST))
                    .use { if (it.moveToFirst()) it.getString(0) else null }
                if (id != null) {
                    db.execSQL("UPDATE bookmarks SET groupBy = ?, updateDate = ? WHERE id = ?", arrayOf<Any?>(grouping.key, now, id))
                } else {
                    db.execSQL(
                        "INSERT INTO bookmarks (id, type, groupBy, `offset`, addDate, updateDate) VALUES (?, ?, ?, 0, ?, ?)",
                        arrayOf<Any?>(UUID.randomUUID().toString().uppercase(Locale.US), LAST, grouping.key, now, now),
                    )
                }
                kotlin.Unit
            }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                Database2.perform(database, block, false, true, continuation)
            }
        }

        /**
         * The groups of the saved sentences, keyed by grouping (CatalogTask kind 0 over the five
         * table flows; sources with packs and topics with their feed entries come as pairs).
         */
        @JvmStatic
        fun sections(
            host: CatalogHost,
            contexts: Flow<List<*>>,
            collections: Flow<List<*>>,
            phrases: Flow<List<*>>,
            sourcesAndPacks: Flow<PageKey>,
            topicsAndEntries: Flow<PageKey>,
        ): Flow<Any?> = combine(
            contexts,
            collections,
            phrases,
            sourcesAndPacks,
            topicsAndEntries,
            @Suppress("UNCHECKED_CAST")
            (CatalogTask(host, null, 0) as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?),
        )
    }
}
