/*
 * A suspend function object that runs one of four background jobs, chosen by variant. The first is
 * a dictionary lookup that publishes idle, loading, result or failure states. The second is a word
 * detail load that merges a bundle into the view model's details map. The third is a loop that
 * emits the animator duration scale each time a change is signalled, and the fourth is a link save
 * that may add a site icon afterwards. The four-argument constructor fills only captured0 to
 * captured2, while the six-argument one also fills savedSecond and savedThird, which the scale and
 * link bodies read.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.ciji.R
import app.ciji.data.db.AppDatabase
import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * BackgroundTaskCoroutine's variants that nothing in the first commit builds (1: the definition
 * lookup, 3: the word detail fetch, 5: the animator scale observer, any other: the link save), moved
 * here verbatim. Which fields hold what depends on the constructor used; variant picks the body that
 * reads them back, and a mismatch fails on the casts.
 */
class BackgroundTaskCoroutineKinds : suspend (Any?) -> Any? {
    private var savedFirst: Any? = null
    private var savedSecond: Any? = null
    private var savedThird: Any? = null
    private val variant: Byte
    private val captured0: Any?
    private val captured1: Any?
    private val captured2: Any?

    constructor(
        owner: BaseViewModel,
        first: Any?,
        second: Any?,
        variant: Byte
    ) {
        this.variant = variant
        this.captured0 = owner
        this.captured1 = first
        this.captured2 = second
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        variant: Byte
    ) {
        this.variant = variant
        this.savedSecond = first
        this.savedThird = second
        this.captured0 = third
        this.captured1 = fourth
        this.captured2 = fifth
    }

    // Each variant is an independent suspend block sharing this class.
    override suspend fun invoke(receiver: Any?): Any? {
        // Any variant other than 0 to 5 runs the link-saving body (BackgroundTaskCoroutine runs 0, 2
        // and 4).
        return when (variant.toInt()) {
            // The receiver is the query text for variant 1 and the flow collector for variant 5;
            // the other bodies ignore it.
            1 -> runRequestDefinition(receiver as String)
            3 -> runFetchWordDetail()
            5 -> runObserveAnimatorScale(receiver as FlowCollector<Float>)
            else -> runUrlMatch()
        }
    }

    private suspend fun runRequestDefinition(query: String): Any? {
        val viewModel = captured0 as LookupViewModel
        val service = captured2 as DictionaryService
        val state = viewModel.state
        val language = viewModel.selectedLanguage.first()
        // Nothing is looked up for empty input or input containing characters of the language's scripts.
        val skip = query.isEmpty() || query.any { char ->
            val scripts = when (language.ordinal) {
                0 -> setOf(Character.UnicodeScript.HAN)
                1, 2, 3, 4 -> setOf(
                    Character.UnicodeScript.HAN,
                    Character.UnicodeScript.HIRAGANA,
                    Character.UnicodeScript.KATAKANA,
                    Character.UnicodeScript.HANGUL
                )
                else -> throw NoWhenBranchMatchedException()
            }
            Character.UnicodeScript.of(char.code) in scripts
        }
        if (skip) {
            state.value = LookupIdle
            return Unit
        }
        // delay is cancellable, so a run cancelled within these 300 ms leaves state as it was and
        // sends no request.
        delay(300L)
        state.value = LookupLoading
        // Only ZH goes through the phrase request. Other languages use lookupWord, and a null
        // result from it becomes LookupFailed.
        if (language != LookupLanguage.ZH) {
            val entries = lookupWord(service, query, language, false)
            state.value = if (entries != null) {
                LookupResults(entries.map { LookupItem(it.term, it.reading, it.meaning) })
            } else {
                LookupFailed
            }
            return Unit
        }
        // Any exception other than cancellation, including a result that is not a List, becomes LookupFailed.
        val result = runCatching {
            val body = mapOf("phrase" to query)
            withContext(Dispatchers.IO, PhraseRequestTask(body, service, null, 15)) as List<*>
        }
        // runCatching also catches cancellation, so it is rethrown here instead of being recorded
        // as a failure.
        state.value = result.fold(onSuccess = { LookupResults(it) }, onFailure = { if (it is CancellationException) throw it; LookupFailed })
        return Unit
    }

    private suspend fun runFetchWordDetail(): Any? {
        val request = captured1 as DetailRequest
        val key = request.key
        val viewModel = captured0 as DetailViewModel
        val database: AppDatabase = viewModel.database
        val primaryDao = database.primaryRecordDao()
        val record: PrimaryRecord? =
            runQuery(PrimaryRecordQuery(key, primaryDao, null, 1), primaryDao.database, true, false)
        val link = database.linkRecordDao().find(request.linkKey)
        val items = viewModel.loadItems(key)
        val text = record?.text
        val targetKey = link?.targetKey
        // The linked record is looked up only when the link row exists and has a target key. A
        // missing row leaves text or linked null, and the bundle is stored anyway.
        val linked = if (targetKey != null) database.linkedRecordDao().find(targetKey) else null
        val bundle = DetailBundle(items, text, linked)
        val slot = captured2 as String
        // update may run the lambda more than once under contention. Each run copies the map with
        // slot mapped to the bundle, replacing any earlier bundle for that slot.
        viewModel.state.update { current ->
            current.copy(details = current.details + (slot to bundle))
        }
        return Unit
    }

    private suspend fun runObserveAnimatorScale(collector: FlowCollector<Float>): Any? {
        val resolver = savedSecond as ContentResolver
        val observer = captured0 as AnimatorScaleObserver
        // The observer is registered before the loop, and the finally block below removes it
        // whether the loop ends by channel close, cancellation or a failing emit.
        resolver.registerContentObserver(savedThird as Uri, false, observer)
        try {
            // Every change signal re-reads the scale and emits it.
            for (change in captured1 as ReceiveChannel<*>) {
                val context = captured2 as Context
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }

    private suspend fun runUrlMatch(): Any? {
        val fetcher = captured1 as IconFetcher?
        val link = savedThird as SavedLink
        val repository = savedSecond as LinkRepository
        repository.database.savedLinkDao().upsert(link)
        // The link is always stored first. The icon step runs only for Webpage links, and only
        // when a fetcher is present.
        if ((captured0 as LinkKind) != LinkKind.Webpage || fetcher == null) {
            return Unit
        }
        // Anything from the first "{" on is dropped. The regex then keeps the scheme and the host
        // up to the first slash, "?", "#" or whitespace, and appends "/". Text without an http or
        // https prefix ends the job here.
        val address = (captured2 as String).trim().substringBefore("{")
        val origin = Regex("^(https?://[^/?#\\s]+)", RegexOption.IGNORE_CASE)
            .find(address)
            ?.let { it.groupValues[1] + "/" }
            ?: return Unit
        // A thrown fetch error and a null icon both end the job, leaving the link saved without an
        // icon.
        val icon = runCatching { fetcher.fetchIcon(origin) }.getOrNull() ?: return Unit
        val dao = repository.database.savedLinkDao()
        // Links are read again after the fetch, and the icon is written only if the row still
        // exists and still has no icon. A link deleted meanwhile is therefore not re-inserted, and
        // an icon stored meanwhile is kept.
        val links: List<SavedLink> = runQuery(SavedLinkQuery(dao, null, 3), dao.database, true, false)
        val stored = links.firstOrNull { it.id == link.id }
        if (stored == null || stored.icon != null) {
            return Unit
        }
        repository.database.savedLinkDao().upsert(stored.copy(icon = icon))
        return Unit
    }
}
