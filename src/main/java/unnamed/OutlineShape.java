package unnamed;

import android.graphics.Path;

/**
 * A shape under the name the shadow painter (CachedDrawPainter) and its cache key give it: the
 * {@link Shape} whose outline it blurs.
 */
public interface OutlineShape extends Shape {
    /** The outline for an area whose size is packed as two floats (width's bits high, height's low). */
    default Path outline(long size, LayoutDirection layoutDirection, Density2 density) {
        return outline(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), layoutDirection, density);
    }
}
