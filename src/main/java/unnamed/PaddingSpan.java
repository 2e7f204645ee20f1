package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/** Indents every line of its paragraph by a number of pixels (the reader layout's indent). */
public final class PaddingSpan implements LeadingMarginSpan {
    public final int padding;

    public PaddingSpan(int padding) {
        this.padding = padding;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return this.padding;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start,
            int end, boolean first, Layout layout) {
        // The margin is empty space: nothing is drawn in it.
    }
}
