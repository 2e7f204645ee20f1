package unnamed;

import java.time.Instant;

/** A row of the legacy word_collection_review_plans table: one word planned for one day. */
public final class ReviewPlan extends ReviewRecord {
    public ReviewPlan(String id, String type, Instant addDate, Instant reviewDate, Instant finishDate, String dayResult, String wordCollectionId) {
        super(id, type, addDate, reviewDate, finishDate, dayResult, wordCollectionId);
    }
}
