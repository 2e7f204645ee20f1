package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** A path that drawers build from shapes (the photo overlay's clip around its word boxes): an android Path. */
public final class ShapePath {
    public final Path path = new Path();

    /** Adds the rounded rectangle to the path. */
    public static void addRoundRect(ShapePath target, CornerRect rect) {
        float[] radii = {
            x(rect.topLeftRadius), y(rect.topLeftRadius), x(rect.topRightRadius), y(rect.topRightRadius),
            x(rect.bottomRightRadius), y(rect.bottomRightRadius), x(rect.bottomLeftRadius), y(rect.bottomLeftRadius)};
        target.path.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), radii, Path.Direction.CCW);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
