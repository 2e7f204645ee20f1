/*
 * Performs a word look-up as a coroutine block launched for SearchViewModel. The definition fetch
 * starts concurrently through async while inflections are fetched. Each inflection with a headword
 * is saved as a new DictionaryItem. If any are saved, key is marked Done without awaiting the
 * fetch; otherwise the fetch result chooses Done, Error or Empty. The state goes into a map held
 * in a shared MutableStateFlow, with key as the map key.
 */
package unnamed

import java.time.Instant
import java.util.Collections
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

class DictionaryLoader(
    val client: ApiClient,
    val query: String,
    val languagePair: PhoneticInfo,
    val forceRefresh: Boolean,
    val owner: SearchViewModel,
    val term: String,
    val key: String,
    completion: Any?
) : ScopeFunction {
    /** Runs the look-up as the view model's launched block (its scope and continuation). */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The suspend lambda is started directly on the supplied continuation. It returns
        // COROUTINE_SUSPENDED if run suspends, or its result otherwise.
        val block: suspend () -> Unit = { run(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val stateFlow = owner.inProgressState as MutableStateFlow<Map<String, DefinitionLookup>>
        // The deferred starts before the inflection fetch, so both run at once. If inflections are
        // saved, it is never awaited but keeps running in scope.
        val fetch = scope.async {
            owner.fetchDefinition(term, forceRefresh, languagePair)
        }

        val inflections = InflectionLookup.fetchInflections(client, query, languagePair, forceRefresh)
        if (inflections != null) {
            val now = Instant.now()
            val definitions = inflections.mapNotNull { inflection ->
                val headword = inflection.word ?: return@mapNotNull null
                DictionaryItem(
                    id = UUID.randomUUID().toString().uppercase(Locale.US),
                    word = headword,
                    phonetic = inflection.phonetic,
                    type = inflection.type,
                    dateTime = now,
                    lookedUpTerm = term,
                    entryId = inflection.entryId,
                    dictionarySourceId = inflection.dictionarySourceId
                )
            }
            definitions.forEach { item ->
                owner.database.wordCollectionRepository().insert(item)
            }
            val lang = languagePair.language()
            val langSuffix = if (lang != null) " lang=$lang" else ""
            AppLog.logWithLevel(LogLevel.INFO, "[dict] saved ${definitions.size} definitions for $term$langSuffix")
            if (definitions.isNotEmpty()) {
                updateState(stateFlow, DefinitionLookup.Done)
                return
            }
        }

        // Without saved inflections the definition lookup decides the state.
        val found = fetch.await()
        updateState(
            stateFlow,
            when {
                found -> DefinitionLookup.Done
                // Example: found false with inflections null gives Error, while an empty or
                // wordless inflection list gives Empty.
                inflections == null -> DefinitionLookup.Error
                else -> DefinitionLookup.Empty
            }
        )
    }

    private fun updateState(
        stateFlow: MutableStateFlow<Map<String, DefinitionLookup>>,
        state: DefinitionLookup
    ) {
        // Compare-and-set retries whenever another writer replaced the map between read and write,
        // so concurrent updates for other keys are kept. The current map is copied, never mutated.
        while (true) {
            val current = stateFlow.value
            val next = if (current.isEmpty()) {
                Collections.singletonMap(key, state)
            } else {
                LinkedHashMap(current).also { it[key] = state }
            }
            if (stateFlow.compareAndSet(current, next)) return
        }
    }
}
