/*
 * Marks an entry as mastered in the catalog. It stores a Mastered status on the entry's progress,
 * submits a review with a derived grade, then sets the word status. Mode 0 writes the progress
 * status only when none is set, and stops if the review is rejected. Mode 1 (always overwriting
 * the status) is MasteryOverwrite now.
 */
package unnamed

import java.time.Instant

class MasteryUpdate(
    private val repository: Catalog,
    private val item: Entry,
    private val time: Instant,
    private val allowHard: Boolean,
    private val mode: Byte
) {

    suspend operator fun invoke() {

        if (mode.toInt() == 0) {

            val progress = repository.getProgress(item, time)
            if (progress.status == null) {
                repository.database.progressDao().update(
                    progress.copy(status = "Mastered", statusChangedAt = time)
                )
            }
            // The grade is Good only when hard is not allowed, the item is not marked hard and the
            // last grade was not Hard; any one of these gives Hard.
            val grade = if (
                !allowHard && !item.markedHard && progress.lastGrade != "Hard"
            ) Grade.Good else Grade.Hard

            // the status only changes when the review was accepted
            if (!repository.review(item, grade, time)) return
            repository.setStatus(item.id, WordStatus.Mastered, time)
        }
    }
}
