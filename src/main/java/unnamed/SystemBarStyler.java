/*
 * Styles a window's system bars. It stops the window from fitting system windows, picks the status
 * and navigation bar colors from two BarStyle values, then sets the light-bar appearance through a
 * controller chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    public void onPrepare(Window window) {
    }

    public void applySystemBars(BarStyle lightStatus, BarStyle darkStatus, Window window, View view, boolean lightStatusBar, boolean lightNavigationBar) {
        CursorColumns.setFitsSystemWindows(window, false);
        window.setStatusBarColor(lightStatusBar ? lightStatus.alternateColor : lightStatus.defaultColor);
        window.setNavigationBarColor(lightNavigationBar ? darkStatus.alternateColor : darkStatus.defaultColor);
        BarController controller;
        // API 35 and API 30 each get their own controller, and earlier levels use the legacy one.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new BarControllerApi35(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new BarControllerApi30(window);
        } else {
            controller = new BarControllerLegacy(window);
        }

        // Each light-bar setting receives the negated flag, so lightStatusBar true turns light
        // status bars off.
        controller.setLightStatusBars(!lightStatusBar);
        controller.setLightNavigationBars(!lightNavigationBar);
    }
}
