/*
 * Text helpers. formatDate renders an Instant as a yyyy-MM-dd date in a given zone, using a
 * US-locale formatter, and returns an empty string for a null Instant. filterValidRanges keeps the
 * span ranges that are in bounds and do not overlap, after sorting them.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class TextDateUtils {
    public static final DateTimeFormatter isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);

    public static String formatDate(Instant $this$formatDate, ZoneId zone) {
        zone.getClass();
        ZonedDateTime zonedDateTime;
        String formattedDate;
        // A null Instant short-circuits to the empty string. zone must be non-null either way.
        if (!($this$formatDate != null && (zonedDateTime = $this$formatDate.atZone(zone)) != null && (formattedDate = zonedDateTime.format(isoDateFormatter)) != null)) {
            formattedDate = "";
        }
        return formattedDate;
    }

    /**
     * Ranges are sorted first. Each range must start at 0 or later, have a positive length and end
     * within the text. It is kept only if it starts at or after the end of the last kept range.
     * For example, if the last kept range ends at 5, one starting at 3 is dropped and one starting
     * at 5 is kept.
     */
    public static ArrayList filterValidRanges(String text, List ranges) {
        text.getClass();
        ArrayList aliveRanges = new ArrayList<>();
        for (SpanRange range : (List<SpanRange>) CollectionUtils.sortedWith(ranges, new ComparatorLambda((byte) 9))) {
            if (range.start >= 0 && range.length > 0 && range.end() <= text.length()) {
                SpanRange lastAlive = (SpanRange) CollectionUtils.lastOrNull(aliveRanges);
                // skip ranges that overlap the last kept one
                if (lastAlive == null || range.start >= lastAlive.end()) {
                    aliveRanges.add(range);
                }
            }
        }
        return aliveRanges;
    }
}
