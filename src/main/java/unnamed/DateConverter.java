package unnamed;

import java.time.Instant;

/**
 * Stores an Instant in an INTEGER column as epoch milliseconds and reads it back; SQL NULL and a
 * null Instant stand for each other.
 */
public final class DateConverter {
    private DateConverter() {
    }

    public static Long dateToTimestamp(Instant instant) {
        return instant == null ? null : instant.toEpochMilli();
    }

    public static Instant toInstant(Long millis) {
        return millis == null ? null : Instant.ofEpochMilli(millis);
    }
}
