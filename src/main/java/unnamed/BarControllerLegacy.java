/*
 * Sets or clears one light-bar bit in the decor view's system UI visibility flags, which makes the
 * bar icons dark or light.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** The bar icons through the decor view's system UI flags (before API 30). */
public final class BarControllerLegacy extends BarController {
    public final Window window;

    public BarControllerLegacy(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        flag(light, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        flag(light, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    @SuppressWarnings("deprecation")
    private void flag(boolean light, int flag) {
        View decor = this.window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Reads the current flags and writes them back with only this bit changed: OR sets it and
        // AND-NOT clears it, so every other visibility flag stays as it was.
        decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }
}
