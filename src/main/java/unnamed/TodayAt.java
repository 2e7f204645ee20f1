/*
 * A date filter value that carries one formatted time string and is compared and hashed by that
 * string alone.
 */
package unnamed;

/** Earlier today, at the time (formatted). */
public final class TodayAt implements DateTimeFilter {
    public final String time;

    public TodayAt(String time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        // Two TodayAt values holding equal time text are equal and hash alike, so either one works
        // as the same map or set key.
        return this == other || other instanceof TodayAt && this.time.equals(((TodayAt) other).time);
    }

    @Override
    public int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public String toString() {
        return "TodayAt(time=" + this.time + ")";
    }
}
