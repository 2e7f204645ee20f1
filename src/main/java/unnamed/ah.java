package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An annotated text as the j21 files hold it: the plain text (it reads as a CharSequence), the
 * character styles over ranges of it (StyleRange of a SpanAttributes) and the other annotations
 * over ranges (StyleRange of another item, such as an StringRangeAnnotation).
 */
public final class ah implements CharSequence {
    public final String text;
    public final List spanStyles;
    public final List annotations;

    /** ranges: StyleRanges; those of a SpanAttributes are styles, the others annotations. */
    public ah(String text, List ranges) {
        this.text = text;
        ArrayList styles = new ArrayList();
        ArrayList others = new ArrayList();
        if (ranges != null) {
            for (Object value : ranges) {
                StyleRange range = (StyleRange) value;
                (range.item instanceof SpanAttributes ? styles : others).add(range);
            }
        }
        this.spanStyles = Collections.unmodifiableList(styles);
        this.annotations = Collections.unmodifiableList(others);
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    /** The part of the text with the parts of its ranges that fall in it. */
    @Override
    public ah subSequence(int start, int end) {
        ArrayList ranges = new ArrayList();
        for (List list : new List[] {this.spanStyles, this.annotations}) {
            for (Object value : list) {
                StyleRange range = (StyleRange) value;
                int from = Math.max(range.start, start);
                int to = Math.min(range.end, end);
                if (from < to || range.start == range.end && range.start >= start && range.start <= end) {
                    ranges.add(new StyleRange(range.item, from - start, Math.max(from, to) - start, range.tag));
                }
            }
        }
        return new ah(this.text.substring(start, end), ranges);
    }

    @Override
    public String toString() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ah && ((ah) other).text.equals(this.text) && ((ah) other).spanStyles.equals(this.spanStyles)
                && ((ah) other).annotations.equals(this.annotations);
    }

    @Override
    public int hashCode() {
        return (this.text.hashCode() * 31 + this.spanStyles.hashCode()) * 31 + this.annotations.hashCode();
    }
}
