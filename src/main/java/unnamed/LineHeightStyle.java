package unnamed;

/**
 * Where the extra space of a line height goes (alignment, as a fraction of the space above the
 * text) and whether the first line's top and the last line's bottom are trimmed (trim bits: 1
 * first line top, 16 last line bottom).
 */
public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LineHeightStyle)) {
            return false;
        }
        LineHeightStyle style = (LineHeightStyle) other;
        return Float.compare(this.alignment, style.alignment) == 0 && this.trim == style.trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.alignment) * 31 + this.trim;
    }

    @Override
    public String toString() {
        return "LineHeightStyle(alignment=" + this.alignment + ", trim=" + this.trim + ")";
    }
}
