/*
 * Holds one word of one day's review plan as a task id and a word collection id, with equality,
 * hashing and printing all based on both fields.
 */
package unnamed;

import java.util.Objects;

/** A row of review_task_today_words: one word on one day's plan. */
public class ReviewTaskTodayWordEntity {
    public final long taskId;
    public final String wordCollectionId;

    public ReviewTaskTodayWordEntity(long taskId, String wordCollectionId) {
        this.taskId = taskId;
        this.wordCollectionId = wordCollectionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rather than a class check, so a ReviewTaskTodayWord equals a plain entity
        // with the same fields.
        if (!(other instanceof ReviewTaskTodayWordEntity)) {
            return false;
        }
        ReviewTaskTodayWordEntity that = (ReviewTaskTodayWordEntity) other;
        // Objects.equals lets two null word ids count as equal.
        return this.taskId == that.taskId
                && Objects.equals(this.wordCollectionId, that.wordCollectionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal rows share a hash.
        return Objects.hash(taskId, wordCollectionId);
    }

    @Override
    public String toString() {
        return "ReviewTaskTodayWordEntity(taskId=" + taskId + ", wordCollectionId=" + wordCollectionId + ")";
    }
}
