package unnamed;

import java.util.List;

/**
 * A path of a vector image, under the name VectorImageBuilder adds it by; the same as
 * {@link VectorPath}, with the fill type given as a number (0 non-zero winding, 1 even-odd).
 */
public final class PathEntry extends VectorPath {
    public PathEntry(String name, List pathData, int fillType, Object fill, float fillAlpha, Object stroke, float strokeAlpha,
            float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart,
            float trimPathEnd, float trimPathOffset) {
        super(name, pathData, fillType == 1, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
                strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset);
    }
}
