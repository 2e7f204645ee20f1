package unnamed;

import java.time.Instant;

/**
 * A legacy review record as the review-day summary reads it: the plan it belongs to (category),
 * the seconds spent (weight), the state it ended in, and its end and start times.
 */
public class ReviewEntry {
    public final String category;
    public final long weight;
    public final String status;
    public final Instant primaryTime;
    public final Instant fallbackTime;
    public final String wordId;

    public ReviewEntry(String category, long weight, String status, Instant primaryTime, Instant fallbackTime, String wordId) {
        this.category = category;
        this.weight = weight;
        this.status = status;
        this.primaryTime = primaryTime;
        this.fallbackTime = fallbackTime;
        this.wordId = wordId;
    }
}
