/*
 * Both the draw and the measure callback apply the same conversion, so measured and drawn text use
 * identical spacing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Span that applies a fixed letter spacing, converted to ems of the paint's scaled text size.
public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize();
        // The divisor is text size times horizontal scale; e.g. a spacing of 2 with size 20 and
        // scale 1 sets 0.1.
        float scaleX = textPaint.getTextScaleX() * textSize;
        // A zero size or scale would divide by zero, so the paint is left unchanged.
        if (scaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / scaleX);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize();
        float scaleX = textPaint.getTextScaleX() * textSize;
        if (scaleX == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / scaleX);
    }
}
