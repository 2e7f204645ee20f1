/*
 * Forces every line the span covers to one fixed height by rescaling the font metrics.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float fixedHeight;

    public FixedLineHeightSpan(float fixedHeight) {
        this.fixedHeight = fixedHeight;
    }

    @Override
    public final void chooseHeight(
            CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int lineHeight = fm.descent - fm.ascent;
        // A zero or negative height would make the ratio below divide by zero, so the metrics are
        // left unchanged.
        if (lineHeight <= 0) {
            return;
        }
        int targetHeight = (int) (float) Math.ceil(fixedHeight);
        float ratio = targetHeight * 1.0f / lineHeight;
        // Descent is scaled by the ratio, then ascent is set so the total is exactly the target.
        // Ascent -8, descent 2 and fixedHeight 14.2 give a target of 15, a ratio of 1.5, a descent
        // of 3 and an ascent of -12.
        fm.descent = (int) Math.ceil((double) fm.descent * ratio);
        fm.ascent = fm.descent - targetHeight;
    }
}
