/*
 * Turns the phrases listed in segments into word ids. It resolves each phrase's text, or each of
 * its tokens' texts when it has tokens, against the processor's resources and the selection. A
 * local map keyed by "en" and the lemma calls getOrCreateWord once per lemma in a call. The
 * LinkedHashSet keeps ids in first-seen order without duplicates, while the counter grows on every
 * resolution and can exceed the set size.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.util.HashMap
import java.util.LinkedHashSet

/**
 * Resolves the words of the phrases in [segments] (or of their tokens, when a phrase
 * has any), adds the resulting word ids to [collected] and records where each came from.
 */
class WordCollectionContinuation(
    private val processor: TopicLemmaProcessor,
    private val segments: ArrayList<String>,
    private val selection: TopicSelection,
    private val collected: LinkedHashSet<String>,
    private val timestamp: Instant,
    private val counter: Counter
) {
    suspend operator fun invoke(value: ValueSource) {
        val dictionary = processor.resources
        val database: AppDatabase = processor.database
        val words = HashMap<Pair<String, String>, WordEntry>()
        for (phrase in database.phraseDao().getPhrases(segments)) {
            val tokens = database.phraseDao().getTokens(phrase.id)
            // When a phrase has tokens, its own text is never resolved; only the tokens are.
            if (tokens.isEmpty()) {
                // Text that does not resolve is skipped without being counted or recorded.
                val resolved = WordResolver.resolve(phrase.text, dictionary, selection) ?: continue
                val word = words.getOrPut(Pair("en", resolved.lemma)) {
                    processor.getOrCreateWord(resolved, timestamp)
                }
                collected.add(word.id)
                // The source points at the phrase and leaves the token null; the token branch
                // below does the reverse.
                processor.addWordSource(word.id, phrase.id, null, "wordCollection", timestamp)
                counter.count++
            } else {
                for (token in tokens) {
                    val resolved = WordResolver.resolve(token.text, dictionary, selection) ?: continue
                    val word = words.getOrPut(Pair("en", resolved.lemma)) {
                        processor.getOrCreateWord(resolved, timestamp)
                    }
                    collected.add(word.id)
                    processor.addWordSource(word.id, null, token.id, "phraseToken", timestamp)
                    counter.count++
                }
            }
        }
    }
}
