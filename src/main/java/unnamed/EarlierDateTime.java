/*
 * A DateTimeFilter holding one LocalDateTime; it equals another EarlierDateTime only when their
 * dates and times are equal, and takes its hash and text from that value.
 */
package unnamed;

import java.time.LocalDateTime;

public final class EarlierDateTime implements DateTimeFilter {
    public final LocalDateTime dateTime;
    public EarlierDateTime(LocalDateTime dateTime2) {
        this.dateTime = dateTime2;
    }
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof EarlierDateTime && this.dateTime.equals(((EarlierDateTime) other).dateTime);
        }
        return true;
    }
    public final int hashCode() {
        return this.dateTime.hashCode();
    }
    public final String toString() {
        return "Earlier(dateTime=" + this.dateTime + ")";
    }
}
