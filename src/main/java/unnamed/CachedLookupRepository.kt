/*
 * Looks up, and if needed creates, a stored explanation for a word and callback kind. fetchCached
 * lets only one lookup run per key: the first caller runs hasMatch, and callers arriving meanwhile
 * await its CompletableDeferred. hasMatch checks stored entries and builds text from glosses or
 * the summary. If no stored entry matches, it asks settings for an explanation and stores it.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CachedLookupRepository(private val database: AppDatabase, private val settings: ImageSource) {
    private val mutex = Mutex()
    /**
     * Maps a lookup key to its pending result; it is read and changed only under the mutex, and an
     * entry lives only while its owner runs.
     */
    private val inFlight = hashMapOf<String, CompletableDeferred<Boolean>>()

    suspend fun fetchCached(word: String, force: Boolean, callback: Callback): Boolean {
        // For example, word "run" and a kind whose string form is "A" give the key "run|A".
        val key = word + '|' + callback.kind
        val deferred: CompletableDeferred<Boolean>
        val owner: Boolean
        mutex.withLock {
            val existingJob = inFlight[key]
            if (existingJob == null) {
                val newJob = CompletableDeferred<Boolean>()
                inFlight[key] = newJob
                owner = true
                deferred = newJob
            } else {
                owner = false
                deferred = existingJob
            }
        }
        if (owner) {
            try {
                val result = hasMatch(word, force, callback)
                deferred.complete(result)
                return result
            } catch (e: Throwable) {
                // Waiting callers get false when the lookup fails.
                deferred.complete(false)
                throw e
            } finally {
                // The deferred is completed before this removal, so a later call with the same key
                // starts a fresh lookup instead of reusing the old result.
                mutex.withLock {
                    inFlight.remove(key)
                }
            }
        }
        return deferred.await()
    }

    suspend fun hasMatch(word: String, force: Boolean, callback: Callback): Boolean {
        val dao = database.dao()
        if (dao.findWordCollectionByWord(word).any { entry -> entryMatches(entry, callback) }) {
            return true
        }
        val record = dao.findRecord(word) ?: return false
        val summary = record.summary
        // Glosses with null text are dropped; the rest are joined after sorting.
        val text = joinGlosses(
            dao.findGlosses(listOf(word)).sortedWith(VariantComparator(14.toByte())).mapNotNull { it.text },
            summary,
        )
        // Blank text returns false without calling explain.
        if (text.isBlank()) {
            return false
        }
        val context = database.contextDao().findById(record.sourceId)?.content ?: ""
        val explanation = settings.explain(text, callback.label(), context, force) ?: return false
        // Another request may have stored a matching entry in the meantime.
        if (dao.findWordCollectionByWord(word).any { entry -> entryMatches(entry, callback) }) {
            return true
        }
        // A failed insert is logged and reported as false instead of thrown.
        val saved = runCatching {
            dao.insert(createEntry(text, explanation, word, callback.label()))
        }
        saved.exceptionOrNull()?.let { error ->
            logWarning("[explain] the explanation could not be kept: " + error.javaClass.simpleName, null)
        }
        return saved.isSuccess
    }

    companion object {
        // Trims the glosses and joins the non-empty ones; falls back to the trimmed summary.
        fun joinGlosses(glosses: List<String>, fallback: String?): String {
            // For example, [" a ", "", "b"] gives "a b"; an empty list with fallback " x " gives
            // "x", and a null fallback gives "".
            val parts = glosses.map { it.trim() }.filter { it.isNotEmpty() }
            return if (parts.isNotEmpty()) parts.joinToString(" ") else (fallback ?: "").trim()
        }
    }
}
