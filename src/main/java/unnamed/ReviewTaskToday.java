package unnamed;

import java.time.Instant;

/** A review_tasks_today row (the plan of one day) of the newer stores; the row is {@link DayTally}. */
public final class ReviewTaskToday extends DayTally {
    public ReviewTaskToday(long localId, Instant addDate, Instant updateDate, String day) {
        super(localId, addDate, updateDate, day);
    }
}
