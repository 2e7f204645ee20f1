package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/**
 * Serializer helpers that the serializer files call under this name, and the ellipsis paddings of
 * a text layout's last line (EllipsisIndentSpan).
 */
public final class CursorUtil2 {
    private CursorUtil2() {
    }

    /**
     * The serializer that also takes null, around the given one.
     */
    public static NullableSerializer nullable(SerializationStrategyAndLoader serializer) {
        return NullableSerializer.of(serializer);
    }

    /**
     * How far an ellipsized left-to-right line that the layout placed partly left of 0 (right or
     * centre aligned) must move right so that it shows where its alignment puts it; 0 otherwise.
     */
    public static float startEllipsisPadding(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_LEFT_TO_RIGHT || lineLeft >= 0f) {
            return 0f;
        }
        float ellipsisX = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float shown = ellipsisX - lineLeft + paint.measureText(ELLIPSIS);
        float free = layout.getWidth() - shown;
        return Math.abs(lineLeft) + (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? free / 2f : free);
    }

    /**
     * The same for an ellipsized right-to-left line placed partly right of the layout's width: a
     * move to the left (negative); 0 otherwise.
     */
    public static float endEllipsisPadding(Layout layout, int line, Paint paint) {
        float lineRight = layout.getLineRight(line);
        int width = layout.getWidth();
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT || width >= lineRight) {
            return 0f;
        }
        float ellipsisX = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float shown = lineRight - ellipsisX + paint.measureText(ELLIPSIS);
        float free = width - shown;
        return width - lineRight - (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER ? free / 2f : free);
    }

    private static final String ELLIPSIS = "\u2026";
}
