/*
 * Records a meaning tag for a word in one database transaction, reloads counts, logs the tag, and
 * launches the advance step when the word was skipped.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import java.time.Instant
import kotlinx.coroutines.launch

suspend fun ReviewViewModel.tagMeaning(ref: Request, word: ReviewOutcome, taskIndex: Int) {
    val repo = repository
    val now = Instant.now()
    repo.database.withTransaction { recordMeaningTag(word, repo, ref, now) }
    loadAndCount()
    val id = formatWord(ref)
    val state = word.reviewState()
    // NotReviewed is logged as untag; every other state logs its label.
    val action = if (state == ReviewState.NotReviewed) "untag" else state.label
    AppLog.logWithLevel(LogLevel.INFO, ("[review] tag stage=meaning index=" + taskIndex) + " word=" + id + " tag=" + action)
    if (word == ReviewOutcomeSkip) {
        skipJob = viewModelScope.launch { advanceAfterSkip() }
    }
}
