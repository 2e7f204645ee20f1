package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

// The look-up client's two calls that the inflection look-up (InflectionLookup) makes, with the
// entry it turns their answers into and the definition row the dictionary loader keeps of it.
// The server paths: GET <base>/phrase?phrase=S (the phrase search, as DataLoadingLambda calls it)
// and GET <base>/v1/explain?text=S&lang=L (one short explanation).

/** One phrase the search found: its explanation text, its reading (phonetic) and a snippet (translation). */
class PhraseHit(@JvmField val text: String?, @JvmField val reading: String?, @JvmField val snippet: String?)

/** The base form of an inflected word and the kind of inflection ("past", "plural", ...). */
class InflectionForm(@JvmField val base: String?, @JvmField val code: String?)

/** One short explanation of a word in a language, with the word's base form when it is inflected. */
class Explanation(
    @JvmField val word: String?,
    @JvmField val text: String?,
    @JvmField val reading: String?,
    @JvmField val snippet: String?,
    @JvmField val inflection: InflectionForm?,
)

/**
 * One result of the inflection look-up as the dictionary loader keeps it: its position among the
 * results (entryId), its reading (phonetic), the snippet shown beside it (dictionarySourceId), its
 * text (word) and the language label it was asked in (type; null for the phrase search).
 */
class FormEntry(
    @JvmField val entryId: Int,
    @JvmField val phonetic: String?,
    @JvmField val dictionarySourceId: String?,
    @JvmField val word: String?,
    @JvmField val type: String?,
)

/**
 * The definition row the dictionary loader keeps of one look-up result for the word collection it
 * was asked for (lookedUpTerm): the result's text is the definition, its position the order, its
 * label the language and its snippet the vendor column.
 */
fun DictionaryItem(
    id: String,
    word: String,
    phonetic: String?,
    type: String?,
    dateTime: Instant,
    lookedUpTerm: String,
    entryId: Int,
    dictionarySourceId: String?,
): DictionaryItem = DictionaryItem(id, word, dictionarySourceId, null, word, phonetic, null, null, dateTime,
    lookedUpTerm, entryId.toLong(), 0, type)

/** Keeps a definition row. */
fun WordCollectionRepository.insert(item: DictionaryItem) = insertDefinition(item)

/** The server base the client was built with (answered at each call), without a trailing slash. */
private fun ImageLoader.base(): String {
    val supplier: Function0<*>? = (this as? oh4)?.baseUrl ?: baseUrl
    return (supplier?.invoke() as String? ?: throw IOException("no server address")).trimEnd('/')
}

/** The answer's body; null for 404 (nothing known) when [orNull] is set; throws on any other failure. */
private fun getJson(url: String, orNull: Boolean = false): String? {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 10_000
        connection.readTimeout = 15_000
        connection.requestMethod = "GET"
        val status = connection.responseCode
        if (orNull && status == 404) return null
        if (status !in 200..299) throw IOException("HTTP $status")
        return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
    } finally {
        connection.disconnect()
    }
}

private fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name)

private fun query(params: Map<String, String>): String =
    params.entries.joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }

/** The phrase search: the phrases the server knows for [params] (phrase=...); throws on failure. */
fun ImageLoader.searchPhrases(params: Map<String, String>): List<PhraseHit> {
    val body = JSONObject(getJson(base() + "/phrase?" + query(params))!!)
    if (!body.optBoolean("success", false)) {
        throw IOException("code " + body.optInt("code", -1) + ", " + (body.text("message") ?: "<no message>"))
    }
    val data: JSONArray = body.optJSONArray("data") ?: throw IOException("no data")
    return (0 until data.length()).map { index ->
        val item = data.getJSONObject(index)
        PhraseHit(item.text("definition"), item.text("phonetic"), item.text("translation"))
    }
}

/** One explanation of [surface] in the language [code]; null when the server knows none. */
fun ImageLoader.explain(code: String, surface: String, contextHint: Boolean): Explanation? {
    val answer = getJson(base() + "/v1/explain?" + query(mapOf("text" to surface, "lang" to code)), orNull = true) ?: return null
    val body = JSONObject(answer)
    val form = body.optJSONObject("inflection")
    return Explanation(
        body.text("word"), body.text("text"), body.text("reading"), body.text("snippet"),
        form?.let { InflectionForm(it.text("base"), it.text("code")) },
    )
}

/**
 * The add-word screen's look-up of a marked word (UsageJob, launched by
 * AddWordViewModel.recordWordUsage): the inflection look-up over the view model's client in the
 * definition language that its language getter (defaultDispatcher, a suspend () -> PhoneticInfo)
 * answers, as the word detail's DictionaryLoader runs it. Found entries become the card's
 * definitions (LookupLoaded), nothing found UsageNone, a failed request LookupFailed. A model
 * made without a client looks nothing up.
 */
suspend fun UsageJob.lookUp() {
    val client = viewModel.dispatcherMain
    val answer: Usage = if (client == null) {
        UsageNone.INSTANCE
    } else {
        val getter = viewModel.defaultDispatcher
        val language = suspendCoroutineUninterceptedOrReturn<Any?> { getter.accept(it) } as PhoneticInfo
        val entries = InflectionLookup.fetchInflections(client, key, language, valid)
        when {
            entries == null -> LookupFailed.INSTANCE
            entries.isEmpty() -> UsageNone.INSTANCE
            else -> LookupLoaded(entries.map { Definition(it.phonetic, it.word, it.dictionarySourceId) })
        }
    }
    @Suppress("UNCHECKED_CAST")
    val usages = viewModel.suggestionsFlow as MutableStateFlow<Map<String, Any?>>
    while (true) {
        val current = usages.value
        // Only the entry this run started is answered; a newer answer stays.
        if (current[key] !== UsageCount.DEFAULT) return
        if (usages.compareAndSet(current, LinkedHashMap(current).also { it[key] = answer })) return
    }
}
