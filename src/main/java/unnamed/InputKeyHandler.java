package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * Paints the add-word card's picked marks behind its text field: a rounded box of the text's
 * height over each line of each range of each mark, read from the field's text layout in the
 * state (nothing before the text is laid out; ranges past the text's end are cut at it), a little
 * warmer in the dark theme (the colours and box sizes of the topic preview's HighlightBlock).
 */
public final class InputKeyHandler implements Invokable {
    public final List marks;
    public final String text;
    public final boolean dark;
    public final float textSizePx;
    public final MutableFlag layoutState;

    public InputKeyHandler(List marks, String text, boolean dark, float textSizePx, MutableFlag layoutState) {
        this.marks = marks;
        this.text = text;
        this.dark = dark;
        this.textSizePx = textSizePx;
        this.layoutState = layoutState;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Object layout = this.layoutState.getValue();
        if (layout instanceof TextLayout) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(this.dark ? HighlightBlock.DARK : HighlightBlock.LIGHT);
            float radius = scope.toPx(HighlightBlock.RADIUS);
            float outset = scope.toPx(HighlightBlock.OUTSET);
            int length = this.text.length();
            for (Object mark : this.marks) {
                for (Object range : ((Mark) mark).ranges) {
                    TextRange span = (TextRange) range;
                    int start = Math.min(span.start, length);
                    int end = Math.min(span.end(), length);
                    if (start >= end) {
                        continue;
                    }
                    for (Object box : ComposableHost.getBoundingBoxes((TextLayout) layout, start, end)) {
                        BoxRect rect = (BoxRect) box;
                        float middle = (rect.top + rect.bottom) / 2.0F;
                        scope.canvas.drawRoundRect(new RectF(rect.left - outset, middle - this.textSizePx / 2.0F - outset,
                                rect.right + outset, middle + this.textSizePx / 2.0F + outset), radius, radius, paint);
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
