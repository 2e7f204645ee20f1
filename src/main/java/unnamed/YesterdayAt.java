/*
 * A date-time filter for yesterday at a formatted time string. equals, hashCode and toString all
 * derive from that string alone, so equal strings give equal filters.
 */
package unnamed;

/** Yesterday, at the time (formatted). */
public final class YesterdayAt implements DateTimeFilter {
    public final String time;

    public YesterdayAt(String time) {
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof YesterdayAt && this.time.equals(((YesterdayAt) other).time);
    }

    @Override
    public int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public String toString() {
        return "YesterdayAt(time=" + this.time + ")";
    }
}
