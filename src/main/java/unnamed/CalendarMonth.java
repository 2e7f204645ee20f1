/*
 * Immutable description of one month: year, month, day count, a week offset for the first day, and
 * the start time in UTC milliseconds. Value semantics cover all five fields.
 */
package unnamed;

public final class CalendarMonth {

    public final int year;
    public final int month;
    public final int numberOfDays;
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final long startUtcTimeMillis;

    public CalendarMonth(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        // All five fields must match. Two months with the same year and month but different start
        // millis are therefore not equal.
        if (this.year != calendarMonth.year || this.month != calendarMonth.month || this.numberOfDays != calendarMonth.numberOfDays || this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth || this.startUtcTimeMillis != calendarMonth.startUtcTimeMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains Format.hash with multiplier 31 over year, month, numberOfDays and the week
        // offset, then adds the hash of the start millis. This covers the same fields as equals.
        return Long.hashCode(this.startUtcTimeMillis) + Format.hash(this.daysFromStartOfWeekToFirstOfMonth, Format.hash(this.numberOfDays, Format.hash(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31);
    }

    /**
     * Prints every field in declaration order.
     */
    public final String toString() {
        int year = this.year;
        int month = this.month;
        int numberOfDays = this.numberOfDays;
        int daysFromStartOfWeekToFirstOfMonth = this.daysFromStartOfWeekToFirstOfMonth;
        long startUtcTimeMillis = this.startUtcTimeMillis;
        StringBuilder sb = new StringBuilder("CalendarMonth(year=");
        sb.append(year);
        sb.append(", month=");
        sb.append(month);
        sb.append(", numberOfDays=");
        sb.append(numberOfDays);
        sb.append(", daysFromStartOfWeekToFirstOfMonth=");
        sb.append(daysFromStartOfWeekToFirstOfMonth);
        sb.append(", startUtcTimeMillis=");
        sb.append(startUtcTimeMillis);
        sb.append(")");
        return sb.toString();
    }
}
