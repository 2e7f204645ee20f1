package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A mark's stretch of the text (from its first range to its last, as ComposeHelpersKt's
 * highlightedTextValue shows it) with the mark's ranges moved to that stretch, so that the phrase
 * bar can tint the marked words in it.
 */
public final class HighlightedText {
    public final String text;
    public final List spans;

    public HighlightedText(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    public static HighlightedText of(Mark mark, String text) {
        String shown = MarkWords.highlightedText(mark, text);
        List ranges = mark.getRanges();
        ArrayList spans = new ArrayList();
        if (!ranges.isEmpty()) {
            int start = Math.max(0, Math.min(((TextRange) ranges.get(0)).start, text.length()));
            for (Object item : ranges) {
                TextRange range = (TextRange) item;
                int from = Math.max(0, Math.min(range.start - start, shown.length()));
                int to = Math.max(from, Math.min(range.end() - start, shown.length()));
                spans.add(new TextRange(from, to - from));
            }
        }
        return new HighlightedText(shown, spans);
    }
}
