/*
 * Leading-margin span that reserves no margin but moves the canvas while drawing. When the last
 * line of the Android text Layout has ellipsized characters, it translates the canvas right by the
 * sum of the start and end ellipsis paddings. This method does not undo the translation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {
    // shifts an ellipsized last line by its ellipsis padding
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i1, int i2, int i3, int i4, CharSequence charSequence, int i5, int i6, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        // i5 is the start offset of the line being drawn, so only the Layout's final line can be
        // shifted, and earlier lines return untouched.
        int lineForOffset = layout.getLineForOffset(i5);
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = TextLayoutCache.threadLocal;
        if (layout.getEllipsisCount(lineForOffset) > 0) {
            float startPadding = CursorUtil2.startEllipsisPadding(layout, lineForOffset, paint);
            float textSize = CursorUtil2.endEllipsisPadding(layout, lineForOffset, paint) + startPadding;
            // A total padding of zero skips the translate entirely.
            if (textSize == 0.0f) {
                return;
            }
            canvas.getClass();
            canvas.translate(textSize, 0.0f);
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
