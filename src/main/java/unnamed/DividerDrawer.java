package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a card section's laid-out text (DashedDividers): the marked words' boxes filled (words in
 * the fill colour, phrase tokens in the shade colour) and outlined with the dashed outline paint,
 * the underlines (the focus one with the dashed accent paint, the others as plain lines in the
 * outline colour), then the text itself, all inside the layout's padding.
 */
public final class DividerDrawer implements ValueConsumer {
    private final TextLayoutResult layout;
    private final Paint fillPaint;
    private final int fillColor;
    private final int shadeColor;
    private final Paint dividerPaint;
    private final Paint outlinePaint;
    private final int outlineColor;

    public DividerDrawer(TextLayoutResult layout, Paint fillPaint, int fillColor, int shadeColor, Paint dividerPaint, Paint outlinePaint, int outlineColor) {
        this.layout = layout;
        this.fillPaint = fillPaint;
        this.fillColor = fillColor;
        this.shadeColor = shadeColor;
        this.dividerPaint = dividerPaint;
        this.outlinePaint = outlinePaint;
        this.outlineColor = outlineColor;
    }

    @Override
    public Object accept(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Canvas canvas = scope.canvas;
        int save = canvas.save();
        canvas.translate(this.layout.paddingLeft, this.layout.paddingTop);
        for (HighlightRect box : this.layout.highlights) {
            this.fillPaint.setColor(box.kind == HighlightKind.Word ? this.fillColor : this.shadeColor);
            canvas.drawRect(box.left, box.top, box.right, box.bottom, this.fillPaint);
            canvas.drawRect(box.left, box.top, box.right, box.bottom, this.outlinePaint);
        }
        Paint plain = new Paint(Paint.ANTI_ALIAS_FLAG);
        plain.setColor(this.outlineColor);
        plain.setStyle(Paint.Style.STROKE);
        plain.setStrokeWidth(this.dividerPaint.getStrokeWidth());
        for (UnderlineSegment line : this.layout.underlines) {
            canvas.drawLine(line.startX, line.y, line.endX, line.y, line.isFocus ? this.dividerPaint : plain);
        }
        this.layout.layout.draw(canvas);
        canvas.restoreToCount(save);
        return Unit.INSTANCE;
    }
}
