package unnamed

import app.ciji.data.db.AppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

// The flows of the word-detail view model (SearchViewModel) that its first-commit lines name under
// other shapes: the nav-position setting, the review states and imported packs that the detail
// build reads, a flow of one value and the combine of an array of flows.

/** The phrase look-up client as the dictionary loader names it. */
typealias ApiClient = ImageLoader

/** The phrase look-up client as the inflection look-up names it. */
typealias LookupClient = ImageLoader

object SearchFlows {
    /** The word-detail nav position kept in the settings (wordDetailNavPosition), null when unset. */
    @JvmStatic
    fun anchorSource(settings: SettingsKeys): Flow<Any?> =
        settings.settingsStore.data.map { it[SettingsKeys.wordDetailNavPositionKey] }

    /** Every imported pack, read again when the table changes. */
    @JvmStatic
    fun importedPacks(database: AppDatabase): Flow<Any?> = database.importedPacksRepository().importedPacksFlow()

    /** Every review state (word_collection_review_statuses), read again when the table changes. */
    @JvmStatic
    fun reviewStates(database: AppDatabase): Flow<Any?> =
        QueryFlow.createFlow(database, arrayOf("word_collection_review_statuses"), { _: Any?, _: Any? -> kotlin.Unit })
            .map { database.contextDao().getAllStates() }
}

/** A flow that emits [value] once to each collector (kotlinx's flowOf(value)). */
class ConstantFlow(private val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        collector.emit(value)
    }
}

/**
 * The latest values of [flows], combined by [transform] each time one of them emits (kotlinx's
 * combine): transform is one of the program's suspend lambdas, called with the values and a
 * continuation (three, five or seven values). [kind] is the shape the first commit gave it (18 for
 * the language combine, 19 for the table combines and the detail build).
 */
class DetailFlow(
    private val flows: Array<out Flow<*>>,
    private val transform: Any,
    private val kind: Byte,
) : Collector {
    override suspend fun collect(collector: FlowCollector<Any>) {
        @Suppress("UNCHECKED_CAST")
        combine(flows.map { it as Flow<Any?> }) { values -> apply(values) }.collect { collector.emit(it as Any) }
    }

    private suspend fun apply(values: Array<Any?>): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        ResultCombiner.call(transform, values, Continuation2.of(continuation))
    }
}
