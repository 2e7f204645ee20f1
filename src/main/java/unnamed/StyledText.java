package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A text with character styles over ranges of it (StyleRange of a SpanAttributes). It reads as the
 * plain text (CharSequence); the text composables draw it with its styles.
 */
public final class StyledText implements CharSequence {
    public final String text;
    public final List spanStyles;

    public StyledText(String text, List spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles != null ? spanStyles : Collections.emptyList();
    }

    public StyledText(String text) {
        this(text, (List) null);
    }

    /** The whole text in one style. */
    public StyledText(String text, SpanAttributes style) {
        this(text, Collections.singletonList(new StyleRange(style, 0, text.length(), "")));
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    /** The part of the text with the parts of its styles that fall in it. */
    @Override
    public StyledText subSequence(int start, int end) {
        ArrayList<StyleRange> ranges = new ArrayList<>();
        for (Object value : this.spanStyles) {
            StyleRange range = (StyleRange) value;
            int from = Math.max(range.start, start);
            int to = Math.min(range.end, end);
            if (from < to) {
                ranges.add(new StyleRange(range.item, from - start, to - start, range.tag));
            }
        }
        return new StyledText(this.text.substring(start, end), ranges);
    }

    @Override
    public String toString() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && ((StyledText) other).text.equals(this.text) && ((StyledText) other).spanStyles.equals(this.spanStyles);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + this.spanStyles.hashCode();
    }
}
