/*
 * A text span that sets a TextPaint's drawing style from a Lookup. The EmptyMarker2 instance
 * selects fill. A StrokeStyle selects stroke and copies its width, miter, join, cap and path
 * effect onto the paint. Any other value goes to FunctionHelper.failUnsupported, and a null paint
 * is left alone.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final Lookup style;

    public PaintStyleSpan(final Lookup style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        if (textPaint != null) {
            final Lookup style = this.style;
            if (ObjectsUtil.areEqual(style, EmptyMarker2.INSTANCE)) {
                // Fill changes only the style; the stroke width, join and cap already on the paint
                // stay as they are.
                textPaint.setStyle(Paint.Style.FILL);
            } else if (style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                final StrokeStyle stroke = (StrokeStyle) style;
                // Width and miter limit are copied as stored, with no range checks here.
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                Paint.Join bevel = null;
                joinSelection:
                {
                    // Join codes map 1 to ROUND and 2 to BEVEL; 0, 3 and every other value end at
                    // MITER, unknown codes through the assignment after the switch.
                    switch (stroke.join) {
                        default: {
                            bevel = Paint.Join.MITER;
                            break;
                        }
                        case 0:
                        case 3: {
                            bevel = Paint.Join.MITER;
                            break joinSelection;
                        }
                        case 1: {
                            bevel = Paint.Join.ROUND;
                            break joinSelection;
                        }
                        case 2: {
                            bevel = Paint.Join.BEVEL;
                            break joinSelection;
                        }
                    }
                    bevel = Paint.Join.MITER;
                }
                textPaint.setStrokeJoin(bevel);
                Paint.Cap butt = null;
                capSelection:
                {
                    // Cap codes follow the same scheme: 1 gives ROUND, 2 gives SQUARE, and 0, 3 or
                    // anything else give BUTT.
                    switch (stroke.cap) {
                        default: {
                            butt = Paint.Cap.BUTT;
                            break;
                        }
                        case 0:
                        case 3: {
                            butt = Paint.Cap.BUTT;
                            break capSelection;
                        }
                        case 1: {
                            butt = Paint.Cap.ROUND;
                            break capSelection;
                        }
                        case 2: {
                            butt = Paint.Cap.SQUARE;
                            break capSelection;
                        }
                    }
                    butt = Paint.Cap.BUTT;
                }
                textPaint.setStrokeCap(butt);
                final PathEffectHolder effect = stroke.pathEffect;
                // A missing path effect clears any effect already on the paint instead of keeping
                // it.
                textPaint.setPathEffect((effect != null) ? effect.platformEffect : null);
            } else {
                FunctionHelper.failUnsupported();
            }
        }
    }
}
