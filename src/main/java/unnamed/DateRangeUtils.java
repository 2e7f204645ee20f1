/*
 * Date and text-span helpers: formatDate renders an instant as a year-month-day string in a given
 * zone, and nonOverlappingRanges filters spans against a source string.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DateRangeUtils {
    /**
     * The fixed US locale keeps the output identical on every device.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);

    public static String formatDate(Instant instant, ZoneId zoneId) {
        String result = null;
        if (instant != null) {
            ZonedDateTime zonedDateTime = instant.atZone(zoneId);
            if (zonedDateTime != null) {
                result = zonedDateTime.format(dateFormatter);
            }
        }
        // A null instant gives an empty string rather than null.
        return result != null ? result : "";
    }

    /** Sorts the spans and keeps those inside the text that do not start before the previously kept one ends. */
    public static ArrayList nonOverlappingRanges(String source, List ranges) {
        source.getClass();
        ArrayList result = new ArrayList();
        for (TextSpan range : (List<TextSpan>) CollectionUtils.sortedWith(ranges, new PageFilter((byte) 15))) {
            // Spans that start before zero, have no length, or end past the source are skipped
            // before the overlap check.
            if (range.start >= 0 && range.length > 0 && range.end() <= source.length()) {
                TextSpan last = (TextSpan) CollectionUtils.lastOrNull(result);
                // Spans are compared only with the last kept one: if the last kept span ends at 3,
                // a span starting at 2 is dropped and one starting at 3 is kept.
                if (last == null || range.start >= last.end()) {
                    result.add(range);
                }
            }
        }
        return result;
    }
}
