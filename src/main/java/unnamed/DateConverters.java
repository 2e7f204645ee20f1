package unnamed;

import java.time.Instant;

/** {@link DateConverter} under the name that the topic store's queries read dates with (TopicQuery2). */
public final class DateConverters {
    private DateConverters() {
    }

    public static Instant toInstant(Long millis) {
        return DateConverter.toInstant(millis);
    }
}
