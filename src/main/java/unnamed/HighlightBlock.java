package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * Draws the topic preview's highlights behind its text: a rounded box over each line of each
 * span, read from the text layout in the state (nothing before the text is laid out), in a
 * translucent yellow that is a little warmer in the dark theme.
 */
public final class HighlightBlock implements ValueConsumer {
    static final int LIGHT = 0x66FFFF4D;
    static final int DARK = 0x66FFF54D;
    /** Corner radius and outset of a box, in dp. */
    static final float RADIUS = 4.0F;
    static final float OUTSET = 2.0F;

    public final List textSpans;
    public final boolean darkTheme;
    public final StateHolder layoutState;

    public HighlightBlock(List textSpans, boolean darkTheme, StateHolder layoutState) {
        this.textSpans = textSpans;
        this.darkTheme = darkTheme;
        this.layoutState = layoutState;
    }

    @Override
    public Object accept(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Object value = this.layoutState.getValue();
        if (value instanceof TextLayout) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(this.darkTheme ? DARK : LIGHT);
            float radius = scope.toPx(RADIUS);
            float outset = scope.toPx(OUTSET);
            for (Object item : this.textSpans) {
                TextSpan span = (TextSpan) item;
                for (Object box : ComposableHost.getBoundingBoxes((TextLayout) value, span.start, span.end())) {
                    BoxRect rect = (BoxRect) box;
                    scope.canvas.drawRoundRect(new RectF(rect.left - outset, rect.top, rect.right + outset, rect.bottom), radius, radius, paint);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
