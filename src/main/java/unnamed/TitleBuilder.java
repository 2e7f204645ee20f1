package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The text that the word-detail screen shows for a marked word: the sentence's parts under its ranges. */
public final class TitleBuilder {
    private TitleBuilder() {
    }

    /**
     * The trimmed text under each range of text, in the ranges' order, joined with single spaces;
     * ranges outside the text and empty parts are left out, so a null text gives "".
     */
    public static String build(String text, List ranges) {
        ArrayList<String> parts = new ArrayList<>();
        if (text != null) {
            for (Object item : ranges) {
                TextSpan range = (TextSpan) item;
                if (range.start >= 0 && range.length > 0 && range.start + range.length <= text.length()) {
                    String part = text.substring(range.start, range.start + range.length).trim();
                    if (!part.isEmpty()) {
                        parts.add(part);
                    }
                }
            }
        }
        return String.join(" ", parts);
    }
}
