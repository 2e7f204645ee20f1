package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The measure scope of a lazy layout's policy (LazyMeasureWrapper): density conversions under
 * their short names, layout direction, and the layout results it makes. The first-commit class
 * LazyLayoutMeasureScope is the subcomposition's own scope, another role of that name.
 */
public interface LazyMeasureScope {
    float toPx(float dp);

    float toDp(float pixels);

    float toDp(int pixels);

    int roundToPx(float dp);

    /** The density (pixels per dp). */
    float b();

    /** The font scale. */
    float o();

    /** sp (packed text unit) to pixels. */
    float O(long sp);

    /** sp (packed text unit) to dp. */
    float i0(long sp);

    /** dp to sp (packed text unit). */
    long s0(float dp);

    /** pixels to sp (packed text unit). */
    long w(float pixels);

    /** A packed dp size to a packed pixel size. */
    long e0(long dpSize);

    /** A packed pixel size to a packed dp size. */
    long x(long pixelSize);

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();

    MeasureResult layout(int width, int height, Map alignmentLines, MeasureRule rulers, Function1 placementBlock);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
