package unnamed;

import java.time.Instant;

/** {@link DateConverter} under the name that the word-collection loaders read dates with. */
public final class InstantConverter {
    private InstantConverter() {
    }

    public static Instant toInstant(Long millis) {
        return DateConverter.toInstant(millis);
    }

    public static Long toTimestamp(Instant instant) {
        return DateConverter.dateToTimestamp(instant);
    }
}
