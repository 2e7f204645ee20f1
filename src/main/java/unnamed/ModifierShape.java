package unnamed;

import android.graphics.Path;

/**
 * The clip shapes of a scrolling container (FeedbackUiKt.applyScrollModifier): the content is cut
 * along the scroll axis only; across it the clip reaches 30 dp past each edge, so that shadows of
 * the scrolled content still show beside it.
 */
public final class ModifierShape implements Shape {
    public static final ModifierShape verticalClip = new ModifierShape(true);
    public static final ModifierShape horizontalClip = new ModifierShape(false);

    /** How far past the container's sides the clip reaches, in dp. */
    private static final float CROSS_AXIS_ALLOWANCE = 30f;

    private final boolean vertical;

    private ModifierShape(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public Path outline(float width, float height, LayoutDirection layoutDirection, Density2 density) {
        float allowance = density.toPx(CROSS_AXIS_ALLOWANCE);
        Path path = new Path();
        if (this.vertical) {
            path.addRect(-allowance, 0f, width + allowance, height, Path.Direction.CW);
        } else {
            path.addRect(0f, -allowance, width, height + allowance, Path.Direction.CW);
        }
        return path;
    }
}
