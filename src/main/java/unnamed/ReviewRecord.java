package unnamed;

import java.time.Instant;

/**
 * A row of the legacy review tables. Built from word_collection_review_records it is a record of
 * one answer (a {@link ReviewEntry}); built through {@link ReviewPlan} it is a plan of one word for
 * one day, as the review-day summary groups them: its word, kind (Meaning or Spell), outcome,
 * completion time and the id its records point at.
 */
public class ReviewRecord extends ReviewEntry {
    public final String word;
    public final String kind;
    public final String outcome;
    public final Instant completedAt;
    public final String entryId;

    public ReviewRecord(String id, String reviewState, Instant start, Instant end, long timespend, String reviewPlanId) {
        super(reviewPlanId, timespend, reviewState, end, start, id);
        this.word = null;
        this.kind = null;
        this.outcome = null;
        this.completedAt = null;
        this.entryId = null;
    }

    protected ReviewRecord(String planId, String type, Instant addDate, Instant reviewDate, Instant finishDate, String dayResult, String wordCollectionId) {
        super(null, 0L, null, addDate, reviewDate, planId);
        this.word = wordCollectionId;
        this.kind = type;
        this.outcome = dayResult;
        this.completedAt = finishDate;
        this.entryId = planId;
    }
}
