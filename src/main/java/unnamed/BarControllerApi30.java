/*
 * Sets or clears one light-bar appearance flag on the window's insets controller while leaving the
 * others as they are.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** The bar icons through the window's insets controller (API 30 and later). */
public class BarControllerApi30 extends BarController {
    public final Window window;

    public BarControllerApi30(Window window) {
        this.window = window;
    }

    @Override
    public void setLightStatusBars(boolean light) {
        appearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        appearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * The flag is both the value and the mask, so only that bit changes: passing flag sets it and
     * 0 clears it. With no controller, nothing happens.
     */
    private void appearance(boolean light, int flag) {
        WindowInsetsController controller = this.window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(light ? flag : 0, flag);
        }
    }
}
