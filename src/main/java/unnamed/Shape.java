package unnamed;

import android.graphics.Path;

/**
 * The outline of an area a modifier fills, strokes or clips to: outline gives it as an Android
 * path for an area of width by height pixels.
 */
public interface Shape {
    Path outline(float width, float height, LayoutDirection layoutDirection, Density2 density);
}
