package unnamed;

import android.view.View;

/**
 * Makes the magnifier a text selection shows over a view (AndroidMagnifierFactory;
 * TransitionNodeElement keeps one): whether it is supported here, and a magnifier for a view.
 */
public interface MagnifierFactory {
    boolean isSupported();

    /** Whether a magnifier it made can change its zoom in place (TransitionNodeElement); the one factory given cannot. */
    default boolean canUpdateZoom() {
        return false;
    }

    MagnifierHandle create(View view, boolean useDefaults, long size, float radius, float elevation, boolean clip, Density2 density, float zoom);
}
