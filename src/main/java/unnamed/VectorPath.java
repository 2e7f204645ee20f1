package unnamed;

import java.util.List;

/** A path of a vector image's spec: its data, fill rule, fill and stroke paints, stroke style and trim. */
public class VectorPath extends VectorNode {
    public final String name;
    public final List pathData;
    /** Whether the path fills by the even-odd rule (else non-zero winding). */
    public final boolean evenOdd;
    public final Object fill;
    public final float fillAlpha;
    public final Object stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public VectorPath(String name, List pathData, boolean evenOdd, Object fill, float fillAlpha, Object stroke, float strokeAlpha, float strokeLineWidth,
            int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.evenOdd = evenOdd;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }
}
