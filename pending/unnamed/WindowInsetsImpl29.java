/*
 * Insets layer over platform WindowInsets that adds system gesture, mandatory system gesture and
 * tappable element insets. Each getter converts the platform value once and keeps it in its cache
 * field. inset delegates to the platform inset and wraps the result with no view.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends WindowInsetsImpl28 {

    /**
     * A null cache means not yet computed; the fields are never cleared, so each keeps the first
     * value read from mPlatformInsets.
     */
    public Insets systemGestureInsetsCache = null;
    public Insets mandatorySystemGestureInsetsCache = null;
    public Insets tappableElementInsetsCache = null;

    public WindowInsetsImpl29(WindowInsetsCompat impl, WindowInsets windowInsets) {
        super(impl, windowInsets);
    }

    /**
     * The field initializers leave all three caches null, so a copy fills them again on first
     * read.
     */
    public WindowInsetsImpl29(WindowInsetsCompat impl, WindowInsetsImpl29 insets) {
        super(impl, insets);
    }

    @Override
    public void setStableInsets(Insets stableInsets) {}

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(
            this.mPlatformInsets.inset(left, top, right, bottom),
            null
        );
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsetsCache == null) {
            systemGestureInsetsCache = Insets.toCompatInsets(this.mPlatformInsets.getSystemGestureInsets());
        }
        return systemGestureInsetsCache;
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsetsCache == null) {
            mandatorySystemGestureInsetsCache = Insets.toCompatInsets(this.mPlatformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsetsCache;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsetsCache == null) {
            tappableElementInsetsCache = Insets.toCompatInsets(this.mPlatformInsets.getTappableElementInsets());
        }
        return tappableElementInsetsCache;
    }
}
