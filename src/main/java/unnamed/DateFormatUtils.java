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
        return TextDateUtils.formatDate(instant, zone);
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
        return TextDateUtils.filterValidRanges(sentence, ranges);
    }
}
