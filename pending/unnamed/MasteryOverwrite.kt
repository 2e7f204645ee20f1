/*
 * MasteryUpdate's mode 1, moved here as a class of its own (nothing builds MasteryUpdate with a
 * mode other than 0, and this body needs OffsetEntry, Entry.source and Catalog.complete, which no
 * file defines). It always overwrites the status and finishes OffsetEntry sources through complete
 * instead of a review.
 */
package unnamed

import java.time.Instant

class MasteryOverwrite(
    private val repository: Catalog,
    private val item: Entry,
    private val time: Instant,
    private val allowHard: Boolean
) {

    suspend operator fun invoke() {

            val progress = repository.getProgress(item, time)
            repository.database.progressDao().update(
                progress.copy(status = "Mastered", statusChangedAt = time)
            )
            if (item.source is OffsetEntry) {
                repository.complete(item, time)
                return
            }

            val updatedGrade = if (
                !allowHard && !item.markedHard && progress.lastGrade != "Hard"
            ) Grade.Good else Grade.Hard

            // This review's result is not checked, so the status below is set whatever it returns.
            repository.review(item, updatedGrade, time)
            repository.setStatus(item.id, WordStatus.Mastered, time)
    }
}
