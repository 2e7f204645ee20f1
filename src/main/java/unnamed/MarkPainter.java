package unnamed;

import android.graphics.Paint;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

/**
 * The word card's marks drawn over its text layout: each range's background, and for a
 * highlighted mark of several ranges the line that joins them; also the pieces the card's drawing
 * is made of (a range's line segments, a line's bottom, dashed lines, the highlight).
 */
public final class MarkPainter {
    private MarkPainter() {
    }

    /** The parts of [start, end) line by line, with their left and right edges. */
    public static List lineSegments(TextLayout text, int start, int end) {
        Layout layout = text.layout;
        ArrayList segments = new ArrayList();
        int length = layout.getText().length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(from, Math.min(end, length));
        if (from == to) {
            return segments;
        }
        int firstLine = layout.getLineForOffset(from);
        int lastLine = layout.getLineForOffset(Math.max(from, to - 1));
        for (int line = firstLine; line <= lastLine; line++) {
            int lineStart = Math.max(from, layout.getLineStart(line));
            int lineEnd = Math.min(to, layout.getLineEnd(line));
            float left = layout.getPrimaryHorizontal(lineStart);
            float right = lineEnd >= layout.getLineEnd(line) ? layout.getLineRight(line) : layout.getPrimaryHorizontal(lineEnd);
            segments.add(new LineSegment(line, line, Math.min(left, right), Math.max(left, right)));
        }
        return segments;
    }

    /** The bottom of the lower of the two lines. */
    public static float lineBottom(TextLayout text, int startLine, int endLine) {
        return text.layout.getLineBottom(Math.max(startLine, endLine));
    }

    /** A colour of the hue (a fraction of the circle) at this saturation and lightness. */
    public static long colorOf(float saturation, float lightness, float hue) {
        float chroma = (1.0F - Math.abs(2.0F * lightness - 1.0F)) * saturation;
        float h = hue * 6.0F;
        float x = chroma * (1.0F - Math.abs(h % 2.0F - 1.0F));
        float r = 0.0F;
        float g = 0.0F;
        float b = 0.0F;
        if (h < 1.0F) {
            r = chroma;
            g = x;
        } else if (h < 2.0F) {
            r = x;
            g = chroma;
        } else if (h < 3.0F) {
            g = chroma;
            b = x;
        } else if (h < 4.0F) {
            g = x;
            b = chroma;
        } else if (h < 5.0F) {
            r = x;
            b = chroma;
        } else {
            r = chroma;
            b = x;
        }
        float m = lightness - chroma / 2.0F;
        int argb = 0xff000000 | Math.round((r + m) * 255.0F) << 16 | Math.round((g + m) * 255.0F) << 8 | Math.round((b + m) * 255.0F);
        return ColorValue.fromArgb(argb);
    }

    /** dp in the scope's pixels. */
    public static float dp(DrawScope scope, float value) {
        return value * scope.getDensity();
    }

    /** A line from start to end (packed offsets), of the width and cap (0 butt, 1 round), with the path effect if any. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, PathEffectHolder effect) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        if (effect != null) {
            paint.setPathEffect(effect.effect);
        }
        scope.canvas.drawLine(PackedOffset.x(start), PackedOffset.y(start), PackedOffset.x(end), PackedOffset.y(end), paint);
    }

    /** Fills the range's lines behind the text in the colour. */
    public static void drawHighlight(DrawScope scope, TextLayout text, TextRange range, long color, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        for (Object item : lineSegments(text, range.start, range.end())) {
            LineSegment segment = (LineSegment) item;
            scope.canvas.drawRect(segment.startX, text.layout.getLineTop(segment.startLine), segment.endX,
                    lineBottom(text, segment.startLine, segment.endLine), paint);
        }
    }

    /**
     * A mark: each of its ranges filled in the colour; a highlighted mark's ranges also joined by
     * a line under the text, from the end of one to the start of the next.
     */
    public static void drawMarks(DrawScope scope, TextLayout text, List ranges, long color, boolean highlighted, boolean dark, float strokeWidth,
            TextRange highlight) {
        for (Object item : ranges) {
            drawHighlight(scope, text, (TextRange) item, color, strokeWidth);
        }
        if (!highlighted || ranges.size() < 2) {
            return;
        }
        long lineColor = ColorValue.withAlpha(0.6F, dark ? WordRange.BRIGHT : WordRange.DIM);
        for (int i = 1; i < ranges.size(); i++) {
            List from = lineSegments(text, ((TextRange) ranges.get(i - 1)).start, ((TextRange) ranges.get(i - 1)).end());
            List to = lineSegments(text, ((TextRange) ranges.get(i)).start, ((TextRange) ranges.get(i)).end());
            if (from.isEmpty() || to.isEmpty()) {
                continue;
            }
            LineSegment last = (LineSegment) from.get(from.size() - 1);
            LineSegment first = (LineSegment) to.get(0);
            float y = lineBottom(text, last.startLine, last.endLine) + strokeWidth * 0.1F;
            float y2 = lineBottom(text, first.startLine, first.endLine) + strokeWidth * 0.1F;
            drawLine(scope, lineColor, PackedOffset.of(last.endX, y), PackedOffset.of(first.startX, y2), dp(scope, 1.0F), 1, null);
        }
    }
}
