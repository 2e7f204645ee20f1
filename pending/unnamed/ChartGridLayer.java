/*
 * Draw callback that paints decorations for a text layout. Nothing is drawn until layoutState
 * holds a layout. Outside edit mode and with positive progress, it first draws dotted guides under
 * each guide span and dashed guides under each group, faded by progress. Then every segment is
 * drawn through SegmentPainter, with a style chosen from its active and selected flags. Finally, a
 * rounded box is drawn around the highlight span when there is one. Later drawing lands on top of
 * earlier drawing.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.Iterator;
import java.util.List;

public final class ChartGridLayer implements Invokable {

    public final boolean               editMode;
    public final SyncController        progress;
    public final GuideLayout           guides;
    public final List                  segments;
    public final TextSpan              highlight;
    /**
     * Read on every draw; while it holds null, the callback draws nothing.
     */
    public final MutableFlag           layoutState;
    public final boolean               darkTheme;
    public final float                 lineHeight;
    /**
     * Position in segments of the selected segment; honoured only in edit mode.
     */
    public final Integer               selectedIndex;
    /**
     * Base color of the final highlight box, faded by a theme-dependent alpha.
     */
    public final long                  highlightColor;


    public ChartGridLayer(boolean editMode, SyncController progress, GuideLayout guides, List segments, TextSpan highlight, MutableFlag layoutState, boolean darkTheme, float lineHeight, Integer selectedIndex, long highlightColor) {
        this.editMode = editMode;
        this.progress = progress;
        this.guides = guides;
        this.segments = segments;
        this.highlight = highlight;
        this.layoutState = layoutState;
        this.darkTheme = darkTheme;
        this.lineHeight = lineHeight;
        this.selectedIndex = selectedIndex;
        this.highlightColor = highlightColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        TextLayout layout = (TextLayout) layoutState.getValue();
        if (layout != null) {
            boolean editMode = this.editMode;
            boolean darkTheme = this.darkTheme;
            float lineHeight = this.lineHeight;
            // Highlight alpha used in the dark theme.
            float darkAlpha = 0.34F;
            if (!editMode) {
                SyncController progress = this.progress;
                // Guides are drawn only outside edit mode; progress scales their alpha, so a
                // progress of 0 hides them.
                if (((Number) progress.getProgress()).floatValue() > 0.0F) {
                    GuideLayout guides = this.guides;
                    // Dotted guide lines under single spans.
                    for (TextSpan line : (List<TextSpan>) guides.lines) {
                        float alpha = ((Number) progress.getProgress()).floatValue();
                        line.getClass();
                        float strokeWidth = drawScope.toPx(1.6F);
                        // Near-zero dash on-length with a gap of 2.4 stroke widths; at density 2
                        // the stroke is 3.2 px and the gap is 7.68 px.
                        float[] intervals = {0.01F, 2.4F * strokeWidth};
                        PathEffectHolder pathEffect = new PathEffectHolder(new DashPathEffect(intervals, 0.0F));
                        long baseColor;
                        float baseAlpha;
                        if (darkTheme) {
                            baseColor = Colors.WHITE;
                            baseAlpha = 0.42F;
                        } else {
                            baseColor = Colors.BLACK;
                            baseAlpha = 0.34F;
                        }
                        // Alpha is the theme base times progress; the light theme at progress 0.5
                        // gives 0.34 × 0.5 = 0.17.
                        long color = Colors.withAlpha(baseAlpha * alpha, baseColor);
                        for (LineBox box : (List<LineBox>) LayoutUtils.lineBoundsBetween(layout, line.start, line.end())) {
                            // The line sits 0.2 line heights below the value from
                            // TextMetrics.baseline, for each line box the span covers.
                            float y = lineHeight * 0.2F + TextMetrics.baseline(layout, box.top, box.bottom);
                            // Offsets are packed as two float bit patterns, x in the high 32 bits
                            // and y in the low 32; the start x is moved right by half the stroke
                            // width.
                            DrawScope.drawLine(drawScope, color,
                                    (long) Float.floatToRawIntBits(strokeWidth / 2.0F + box.left) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(box.right) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 1, pathEffect, 448);
                        }
                    }
                    // Dashed guide lines spanning whole groups.
                    for (GuideGroup group : (List<GuideGroup>) guides.groups) {
                        // A group's range runs from the start of its first span to the end of its
                        // last span, so any gaps between spans are underlined too.
                        int start = ((TextSpan) CollectionUtils.first(group.spans)).start;
                        int end = ((TextSpan) CollectionUtils.last(group.spans)).end();
                        float alpha = ((Number) progress.getProgress()).floatValue();
                        float dash = drawScope.toPx(2.5F);
                        // Equal on and off lengths of 2.5 units converted to px.
                        float[] intervals = {dash, dash};
                        PathEffectHolder pathEffect = new PathEffectHolder(new DashPathEffect(intervals, 0.0F));
                        float strokeWidth = drawScope.toPx(1.2F);
                        float first;
                        float second;
                        if (darkTheme) {
                            first = 0.92F;
                            second = 0.38F;
                        } else {
                            first = 1.0F;
                            second = 0.5F;
                        }
                        // The theme chooses the first two values given to colorOf; alpha is 70% of
                        // progress.
                        long color = Colors.withAlpha(alpha * 0.7F, ColorUtils.colorOf(first, second, 0.55F));
                        for (LineBox box : (List<LineBox>) LayoutUtils.lineBoundsBetween(layout, start, end)) {
                            float y = lineHeight * 0.2F + TextMetrics.baseline(layout, box.top, box.bottom);
                            DrawScope.drawLine(drawScope, color,
                                    (long) Float.floatToRawIntBits(box.left) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(box.right) << 32
                                    | Float.floatToRawIntBits(y) & 0xffffffffL, strokeWidth, 0, pathEffect, 464);
                        }
                    }
                }
            }
            // Walks segments with a running index so the selected one can be matched by position.
            Iterator iterator = segments.iterator();
            int index = 0;
            while (true) {
                boolean hasNext = iterator.hasNext();
                TextSpan highlight = this.highlight;
                if (hasNext) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    Segment segment = (Segment) next;
                    Integer selectedIndex;
                    boolean selected;
                    // A segment counts as selected only in edit mode when its index equals
                    // selectedIndex; selectedIndex 2 marks the third segment.
                    if (editMode && (selectedIndex = this.selectedIndex) != null && index == selectedIndex.intValue()) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    List spans = segment.spans();
                    HighlightStyle defaultStyle = HighlightStyles.DEFAULT;
                    // The style turns on when the segment is active or selected; the active flag,
                    // theme, line height and highlight are also passed to the painter.
                    SegmentPainter.draw(drawScope, layout, spans, HighlightStyles.of(segment.isActive() || selected, darkTheme, selected), segment.isActive(), darkTheme, lineHeight, highlight);
                    index = nextIndex;
                    continue;
                }
                // The highlight is drawn after all segments, so it appears above them.
                if (highlight != null) {
                    HighlightStyle defaultStyle = HighlightStyles.DEFAULT;
                    // Highlight alpha is 0.18 in the light theme and 0.34 in the dark theme.
                    long color = Colors.withAlpha(!darkTheme ? 0.18F : darkAlpha, highlightColor);
                    float padding = drawScope.toPx(2.0F);
                    for (LineBox box : (List<LineBox>) LayoutUtils.lineBoundsBetween(layout, highlight.start, highlight.end())) {
                        float top = box.top;
                        float left = box.left;
                        // The box top is 0.95 line heights above the baseline and its height is
                        // 1.25 line heights; with a line height of 20 it spans from baseline − 19
                        // to baseline + 6.
                        float y = TextMetrics.baseline(layout, top, box.bottom) - lineHeight * 0.95F;
                        long topLeft = (long) Float.floatToRawIntBits(left - padding) << 32
                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                        // The width is padded by 2 units on each side; a 100 px line box with 4 px
                        // padding gives 108 px.
                        long size = (long) Float.floatToRawIntBits(padding * 2.0F + (box.right - left)) << 32
                                | Float.floatToRawIntBits(lineHeight * 1.25F) & 0xffffffffL;
                        // The same radius is used for both corner axes.
                        float radius = drawScope.toPx(4.0F);
                        DrawScope.drawRoundRect(drawScope, color, topLeft, size,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                null, 240);
                    }
                }
                // Reached once the segment iterator is exhausted and the optional highlight is
                // drawn.
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
