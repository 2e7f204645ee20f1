package unnamed;

import java.time.Instant;

/** A review day as the summary builds it; word, date and outcome are its word, day and result. */
public final class ReviewStat extends ReviewDayEntry {
    public final String word;
    public final String date;
    public final String outcome;

    public ReviewStat(String id, String word, String day, Instant lastReviewedAt, String meaning, Instant meaningDate,
            String spelling, Instant spellingDate, String outcome, Instant completedAt, long meaningSeconds, long spellingSeconds) {
        super(id, word, day, lastReviewedAt, meaning, meaningDate, spelling, spellingDate, outcome, completedAt, meaningSeconds, spellingSeconds);
        this.word = word;
        this.date = day;
        this.outcome = outcome;
    }
}
