package unnamed;

import java.time.LocalDate;

/**
 * An export scope bounded by two LocalDate values. Equality, hashing and printing all use both
 * dates.
 */
public final class DateRange implements ExportScope {
    public final LocalDate from;
    public final LocalDate to;

    public DateRange(LocalDate localDate, LocalDate localDate2) {
        this.from = localDate;
        this.to = localDate2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DateRange) {
                DateRange dateRange = (DateRange) obj;
                if (this.from.equals(dateRange.from) && this.to.equals(dateRange.to)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The from hash is multiplied by 31, so swapping the two dates usually gives a different
        // hash. Both dates must be non-null, because equals and hashCode call methods on them
        // directly.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DateRange(from=" + this.from + ", to=" + this.to + ")";
    }
}
