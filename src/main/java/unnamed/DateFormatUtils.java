package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The dates and highlight ranges of the study exports. */
public final class DateFormatUtils {
    /** The date of the exports (file names, the summary line, day headers): year-month-day. */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private DateFormatUtils() {
    }

    /** The day of instant in zone; an empty text for no date. */
    public static String format(Instant instant, ZoneId zone) {
        if (instant == null) {
            return "";
        }
        return FORMATTER.format(instant.atZone(zone));
    }

    /** The day of instant in zone (see {@link #format}). */
    public static String formatDate(Instant instant, ZoneId zone) {
        return format(instant, zone);
    }

    /**
     * The ranges ({@link TextSpan}s) that mark text in sentence, in order of their start: a range
     * that is empty, lies outside the sentence or overlaps an earlier one is left out.
     */
    public static ArrayList findRanges(String sentence, List ranges) {
        ArrayList sorted = new ArrayList(ranges);
        sorted.sort((a, b) -> Integer.compare(((TextSpan) a).start, ((TextSpan) b).start));
        ArrayList kept = new ArrayList();
        int previousEnd = 0;
        for (Object item : sorted) {
            TextSpan span = (TextSpan) item;
            if (span.start >= previousEnd && span.end() > span.start && span.end() <= sentence.length()) {
                kept.add(span);
                previousEnd = span.end();
            }
        }
        return kept;
    }
}
