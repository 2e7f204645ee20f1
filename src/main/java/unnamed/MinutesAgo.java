/*
 * Holds a relative time of under an hour as a minute count. Equality, hash and text all depend
 * only on minutes, so two instances holding the same count are equal.
 */
package unnamed;

/** Under an hour ago, in whole minutes. */
public final class MinutesAgo implements DateTimeFilter {
    public final int minutes;

    public MinutesAgo(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof MinutesAgo && this.minutes == ((MinutesAgo) other).minutes;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    @Override
    public String toString() {
        return "MinutesAgo(minutes=" + this.minutes + ")";
    }
}
