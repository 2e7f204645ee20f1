package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** Formats of the source editor sheet: the day a source was created, in the device's medium date style. */
public final class SourceEditorFormats {
    private SourceEditorFormats() {
    }

    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
}
