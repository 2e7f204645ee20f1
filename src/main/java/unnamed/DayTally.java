/*
 * Holds one review day's row as an immutable value whose equality, hash and text form all cover
 * the same four fields, so two rows read separately compare equal exactly when every column
 * matches.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** A row of review_tasks_today: the plan of one review day; localId 0 lets SQLite assign the id. */
public class DayTally {
    public final long localId;
    public final Instant addDate;
    public final Instant updateDate;
    public final String day;

    public DayTally(long localId, Instant addDate, Instant updateDate, String day) {
        this.localId = localId;
        this.addDate = addDate;
        this.updateDate = updateDate;
        this.day = day;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayTally)) {
            return false;
        }
        DayTally that = (DayTally) other;
        // The dates and the day go through Objects.equals, so a null on both sides counts as equal
        // and a null on one side does not throw.
        return this.localId == that.localId
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate)
                && Objects.equals(this.day, that.day);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal rows always land in the same
        // hash bucket.
        return Objects.hash(localId, addDate, updateDate, day);
    }

    @Override
    public String toString() {
        return "DayTally(localId=" + localId + ", addDate=" + addDate + ", updateDate=" + updateDate + ", day=" + day + ")";
    }
}
