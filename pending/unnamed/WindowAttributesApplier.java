/*
 * Adjusts a window by passing its current layout attributes to WindowParamsHelper.update;
 * window.getClass() makes a null window fail first.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class WindowAttributesApplier extends WindowAdjuster {
    @Override
    public void adjust(Window window) {
        window.getClass();
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowParamsHelper.update(attributes);
    }
}
