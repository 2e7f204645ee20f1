/*
 * Static helpers that make single calls on Android picture-in-picture state and on StaticLayout
 * builder objects.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.text.StaticLayout;

public abstract class PipCompat {
    // Queries the transition state; the result is not used.
    public static void checkTransitioningToPip(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Turns off using glyph bounds when the layout measures width.
        builder.setUseBoundsForWidth(false);
    }
}
