/*
 * Excludes the host view's whole width-by-height area from system gestures, using one rectangle
 * anchored at the origin.
 */
package unnamed;

import android.graphics.Rect;

public class ExclusionRectHandler extends DateConverter {
    @Override
    public final void applyExclusionRects(ComposeView host, int width, int height) {
        host.setSystemGestureExclusionRects(CollectionUtil.mutableListOf(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public ExclusionRectHandler(byte kind) {
        super(kind);
    }
}
