package unnamed;

/** The Android part of a paragraph style: whether the font's padding is kept above and below. */
public final class PlatformStyle {
    public final boolean includeFontPadding;

    public PlatformStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformStyle && ((PlatformStyle) other).includeFontPadding == this.includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.includeFontPadding);
    }

    @Override
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ")";
    }
}
