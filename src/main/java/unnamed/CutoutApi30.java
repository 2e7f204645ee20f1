package unnamed;

import android.view.DisplayCutout;

/** Cutout calls that need API 30: the waterfall insets of a display's curved edges. */
public final class CutoutApi30 {
    private CutoutApi30() {
    }

    public static android.graphics.Insets insetsOf(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }
}
