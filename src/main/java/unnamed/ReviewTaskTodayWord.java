package unnamed;

/** A review_task_today_words row (a word on a day's plan) of the newer stores; the row is {@link ReviewTaskTodayWordEntity}. */
public final class ReviewTaskTodayWord extends ReviewTaskTodayWordEntity {
    public ReviewTaskTodayWord(long taskId, String wordCollectionId) {
        super(taskId, wordCollectionId);
    }
}
