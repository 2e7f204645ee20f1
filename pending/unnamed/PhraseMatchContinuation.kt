/*
 * Rewrites the stored phrases of one context after an edit, reading and writing through the
 * database held by the repository. The context text is stored first, then each phrase named in the
 * map is handled on its own, and the check for an empty context runs last so that it sees every
 * change made before it. The result holder is touched only when the context ends up deleted.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant

/**
 * Applies edited ranges to the phrases of a context: stores the new [text] of the
 * context when it changed, rebuilds each phrase's tokens and span from the ranges
 * in [map] taken out of [content], and deletes the context once no phrase is left.
 */
class PhraseMatchContinuation(
    private val text: String?,
    private val context: WordContextEntity,
    private val repository: ContextRepository,
    private val instant: Instant,
    private val map: Map<String, List<TextRange>>,
    private val contextId: String,
    private val content: String,
    private val result: CandidateHolder
) {
    suspend operator fun invoke(value: ValueSource) {
        val database: AppDatabase = repository.database
        // A null text means the caller keeps the current text; an equal text is skipped as well,
        // so updatedAt moves only on a real change.
        if (text != null && text != context.text) {
            database.contextDao().update(context.copy(text = text, updatedAt = instant))
        }

        for ((phraseId, ranges) in map) {
            val phrase = database.phraseDao().getPhrase(phraseId)
            // Missing phrases and phrases of another context are skipped without error, so the map
            // can only change phrases of this context.
            if (phrase == null || phrase.contextId != contextId) continue

            // Empty, negative or out-of-bounds ranges are dropped (on content of length 10, a
            // range ending at 12 goes), duplicates removed, and the rest ordered by start, then
            // end.
            val validRanges = ranges
                .filter { it.start >= 0 && it.length > 0 && it.end <= content.length }
                .distinct()
                .sortedWith(compareBy({ it.start }, { it.end }))
            val tokens = database.phraseDao().getTokens(phraseId)
                .sortedWith(compareBy({ it.start }, { it.length }))

            // The count of valid ranges picks the case: none removes the tokens but leaves the
            // phrase span as it was, one turns the phrase into a single untokenised span, and more
            // keep one token per range.
            when (validRanges.size) {
                0 -> database.phraseDao().deleteTokens(phraseId)
                1 -> {
                    for (token in tokens) {
                        database.phraseDao().deleteToken(token.id)
                    }
                    val range = validRanges.single()
                    database.phraseDao().update(
                        phrase.copy(
                            text = content.substring(range.start, range.end),
                            start = range.start,
                            length = range.length,
                            updatedAt = instant
                        )
                    )
                }
                else -> {
                    // Existing tokens are reused in order, missing ones created, surplus ones removed
                    validRanges.forEachIndexed { index, range ->
                        val tokenText = content.substring(range.start, range.end).trim()
                        // Tokens and ranges are paired by index after both are sorted, so with 3
                        // ranges and 2 tokens the two tokens keep their ids and the third range
                        // gets a new token.
                        val existing = tokens.getOrNull(index)
                        val token = if (existing != null) {
                            existing.copy(
                                text = tokenText,
                                start = range.start,
                                length = range.length,
                                updatedAt = instant
                            )
                        } else {
                            PhraseToken(
                                ContextRepository.newId(),
                                tokenText,
                                range.start,
                                range.length,
                                null,
                                instant,
                                null,
                                phraseId
                            )
                        }
                        database.phraseDao().upsertToken(token)
                    }
                    // Tokens beyond the range count are removed; 2 ranges against 4 tokens delete
                    // the last two.
                    for (token in tokens.drop(validRanges.size)) {
                        database.phraseDao().deleteToken(token.id)
                    }
                    // The phrase spans from the first start to the largest end, gaps included:
                    // ranges [2,5) and [8,12) give start 2, length 10. The phrase text is not
                    // trimmed, unlike token text.
                    val start = validRanges.first().start
                    val end = validRanges.maxOf { it.end }
                    database.phraseDao().update(
                        phrase.copy(
                            text = content.substring(start, end),
                            start = start,
                            length = end - start,
                            updatedAt = instant
                        )
                    )
                }
            }
        }

        // This runs even when the map is empty, so a context without phrases is deleted on any
        // call.
        if (database.phraseDao().getPhrasesForContext(contextId).isEmpty()) {
            database.contextDao().delete(contextId)
            result.kind = ContextEditResult.ContextDeleted
        }
    }
}
