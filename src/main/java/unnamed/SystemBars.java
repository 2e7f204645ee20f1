package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Window;

/**
 * Draws an activity edge to edge: the content goes behind the system bars, the status bar is
 * transparent and the navigation bar gets a light or dark scrim, with the bar icons to match the
 * current light or dark mode.
 */
public final class SystemBars {
    /** The navigation bar's scrims, as Android's own edge-to-edge set-up picks them. */
    public static final int LIGHT_SCRIM = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
    public static final int DARK_SCRIM = Color.argb(0x80, 0x1B, 0x1B, 0x1B);

    private SystemBars() {
    }

    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        new SystemBarStyler().applySystemBars(new BarStyle(Color.TRANSPARENT, Color.TRANSPARENT),
                new BarStyle(LIGHT_SCRIM, DARK_SCRIM), window, window.getDecorView(), dark, dark);
    }
}
