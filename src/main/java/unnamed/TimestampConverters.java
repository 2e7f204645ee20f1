package unnamed;

import java.time.Instant;

/** {@link DateConverter} under the name that the newer loaders read dates with. */
public final class TimestampConverters {
    private TimestampConverters() {
    }

    public static Instant toInstant(Long millis) {
        return DateConverter.toInstant(millis);
    }

    public static Long toTimestamp(Instant instant) {
        return DateConverter.dateToTimestamp(instant);
    }
}
