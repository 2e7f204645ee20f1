package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** Formatting in the person's locale. */
public final class LocalizationUtil {
    /** A time of day in the locale's short form (such as 14:05 or 2:05 PM). */
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);

    private LocalizationUtil() {
    }
}
