/*
 * Places content of height i vertically within a window and keeps a margin from both edges:
 * content that fits is aligned by the alignment and clamped inside the margins, while content too
 * tall for them is centred. equals and hashCode depend on the alignment and the margin.
 */
package unnamed;

public final class VerticalMarginArrangement implements VerticalPosition {
    public final at alignment;
    public final int margin;

    public VerticalMarginArrangement(at alignment, int i) {
        this.alignment = alignment;
        this.margin = i;
    }

    @Override
    public final int position(IntBounds bounds, long j, int i) {
        // The window height sits in the low 32 bits of the packed size
        int i2 = (int) (j & 4294967295L);
        int i3 = this.margin;
        // With window 1000, margin 20 and content 970, 970 is at least 960, so the content is
        // centred at round(30 / 2) = 15. With content 500 the aligned position is clamped to
        // 20..480. Content taller than the window gets a negative position.
        return i >= i2 - (i3 << 1) ? Math.round((i2 - i) / 2.0f * 1.0f) : CursorUtil.clampInt(this.alignment.align(i, i2), i3, (i2 - i3) - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerticalMarginArrangement) {
            VerticalMarginArrangement verticalMarginArrangement = (VerticalMarginArrangement) obj;
            if (this.alignment.equals(verticalMarginArrangement.alignment) && this.margin == verticalMarginArrangement.margin) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ')';
    }
}
