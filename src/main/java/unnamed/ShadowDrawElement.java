/*
 * Draw callback that paints the content and then two shadow marks for a text range. After drawing
 * the content, it reads the current text layout from state. If both the layout and the range are
 * present, ws.i0 yields a start point and an end point. Each point is drawn with the spread, color
 * and radius, while the canvas is shifted by the offset.
 */
package unnamed;

public final class ShadowDrawElement implements UnaryFunction {
    public final byte kind;
    public final TextRange shadow;
    public final float radius;
    public final float offsetX;
    public final float offsetY;
    public final cz1 layoutState;
    public final float spread;
    public final long color;

    public ShadowDrawElement(TextRange shadow, float radius, float offsetX, float offsetY, cz1 layoutState, float spread, long color, byte kind) {
        this.kind = kind;
        this.shadow = shadow;
        this.radius = radius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.layoutState = layoutState;
        this.spread = spread;
        this.color = color;
    }

    @Override
    public final Object i(Object p1) {
        y34 value = y34.a;
        ReadOnlyState layoutState = this.layoutState;
        float offsetY = this.offsetY;
        float offsetX = this.offsetX;
        TextRange tx = this.shadow;
        float spread = this.spread;
        long shadowColor = this.color;
        DrawScope drawScope = (DrawScope) p1;
        // drawScope.finish() (the content) runs on every call, even when nothing else is drawn.
        drawScope.finish();
        TextLayout layout = (TextLayout) layoutState.getValue();

        // A null layout or a null range means only the content is drawn.
        if (layout != null && tx != null) {
            float radius = this.radius;
            PairValue shadowRange = ws.i0(layout, tx, radius);
            // When ws.i0 returns null, no marks are drawn.
            if (shadowRange != null) {
                long start = ((PackedOffset) shadowRange.e).packedValue;
                long end = ((PackedOffset) shadowRange.f).packedValue;
                // Draw both ends shifted by the offset, then undo the shift.
                drawScope.canvas.translate(offsetX, offsetY);
                // The finally block undoes the shift even if drawing throws, so later drawing on
                // this canvas is not offset.
                try {
                    // The last argument is true for the start mark and false for the end mark.
                    ws.L(drawScope, start, spread, shadowColor, radius, true);
                    ws.L(drawScope, end, spread, shadowColor, radius, false);
                } finally {
                    drawScope.canvas.translate(-offsetX, -offsetY);
                }
            }
        }
        return value;
    }
}
